package net;

import java.net.URL;

/**
 * Reads the news lines from the address given to the command.
 */
class UpdateThread extends Thread {
   final UpdateCommand owner;
   private final String address;

   UpdateThread(UpdateCommand owner, String address) {
      this.owner = owner;
      this.address = address;
   }

   @Override
   public void run() {
      try {
         ClientConfig.setRemoteInfo(TextFileUtil.readUrlLines(new URL(this.address)));
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
