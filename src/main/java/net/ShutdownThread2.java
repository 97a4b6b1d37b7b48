package net;

class ShutdownThread2 extends Thread {

   @Override
   public void run() {
      Client.shutdown();
   }
}
