/*
 * Holds one flag for a selection item bound to an owner module. apply sets the flag and ignores
 * its argument, while complete, cancel and deactivate each clear it.
 */
package net;

public class StateHolder implements SelectionItem {

   protected boolean active = false;
   private final Module owner;


   public StateHolder(Module owner) {
      this.owner = owner;
   }

   @Override
   public void complete() {
      this.active = false;
   }

   @Override
   public void apply(Object obj) {
      this.active = true;
   }

   @Override
   public void cancel() {
      this.active = false;
   }

   public boolean isActive() {
      return this.active;
   }

   public void deactivate() {
      this.active = false;
   }

   @Override
   public Module getModule() {
      return this.owner;
   }
}
