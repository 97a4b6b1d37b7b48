package net;

public class Config {
   public static boolean verbose;
}
