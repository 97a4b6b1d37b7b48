/*
 * Sets the update status to -2, then runs a UrlStatusThread's check on this same thread by calling
 * run rather than starting it.
 */
package net;

/**
 * Runs the version check again.
 */
class ResetThread extends Thread {
   final UpdateChecker owner;

   ResetThread(UpdateChecker owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      ClientConfig.setUpdateStatus(-2);
      new UrlStatusThread().run();
   }
}
