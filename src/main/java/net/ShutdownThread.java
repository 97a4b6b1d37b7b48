/*
 * A thread whose run does nothing but call Client.shutdown.
 */
package net;

class ShutdownThread extends Thread {

   @Override
   public void run() {
      Client.shutdown();
   }
}
