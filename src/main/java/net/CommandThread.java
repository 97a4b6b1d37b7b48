package net;

/**
 * Fetches the splash text again.
 */
class CommandThread extends Thread {
   final ThreadedCommand owner;
   private final boolean fetched;

   CommandThread(ThreadedCommand owner, boolean fetched) {
      this.owner = owner;
      this.fetched = fetched;
   }

   @Override
   public void run() {
      UrlFetchThread.fetched = this.fetched;
      new UrlFetchThread().run();
   }
}
