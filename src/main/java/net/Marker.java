package net;

public interface Marker
{
}
