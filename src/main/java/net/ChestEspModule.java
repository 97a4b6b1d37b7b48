package net;

import java.util.Iterator;

import net.minecraft.epb;
import net.minecraft.hob;
import net.minecraft.mob;
import net.minecraft.s4;
import net.minecraft.znb;

import org.lwjgl.opengl.GL11;

public class ChestEspModule extends BindableModule implements RenderListener {

   private final OptionToggle boxFull;
   private final OptionToggle boxWide;
   private final OptionToggle boxTall;
   private final BooleanSetting boolSetting = new BooleanSetting(ChestEspModule.STRINGS[2], ChestEspModule.STRINGS[0]);
   private static final String[] STRINGS;


   public ChestEspModule() {
      super(STRINGS[3], 21);
      this.setCategory(Category.RENDER);
      this.setAliases(new String[]{STRINGS[1]});
      this.setEnabled2(false);
      this.setSuffix(STRINGS[4]);
      this.boxFull = new OptionToggle(epb.a(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D));
      this.boxWide = new OptionToggle(epb.a(0.0D, 0.0D, 0.0D, 2.0D, 1.0D, 1.0D));
      this.boxTall = new OptionToggle(epb.a(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 2.0D));
      this.addSettings(new Setting[]{this.boolSetting});
      this.boolSetting.setEnabled(false);
   }

   @Override
   protected void onEnable() {
      ClientConfig.registerRenderListener(this);
   }

   @Override
   protected void onDisable() {
      ClientConfig.unregisterRenderListener(this);
   }

   @Override
   public void onEvent(RenderEvent event) {
      Iterator iterator = mc.t.d.iterator();

      while(iterator.hasNext()) {
         Object entity = iterator.next();
         if(entity instanceof mob) {
            mob mobEntity = (mob)entity;
            double offsetX = mobEntity.f().a() - mc.qb().e;
            double offsetY = mobEntity.f().b() - mc.qb().f;
            double offsetZ = mobEntity.f().c() - mc.qb().g;

            if(this.boolSetting.getEnabled()) {
               this.drawTracer(offsetX + 0.5D, offsetY, offsetZ + 0.5D, 1.0F, mobEntity.g() == s4.gd?0.0F:1.0F, 0.0F);
            }

            GL11.glPushMatrix();
            GL11.glTranslated(offsetX, offsetY, offsetZ);
            if(mobEntity.g() == s4.gd) {
               RenderUtil.setColorRgba(1.0F, 0.0F, 0.0F, 0.25F);
            } else {
               RenderUtil.setColorRgba(1.0F, 1.0F, 0.0F, 0.25F);
            }

            // Pick the box shape from which neighbouring fields are set
            if(mobEntity.p != null) {
               this.boxWide.setEnabled(true);
               this.boxWide.applyQuality();
            } else if(mobEntity.r != null) {
               this.boxTall.setEnabled(true);
               this.boxTall.applyQuality();
            } else if(mobEntity.q == null && mobEntity.o == null) {
               this.boxFull.setEnabled(true);
               this.boxFull.applyQuality();
            }

            GL11.glPopMatrix();
            continue;
         }

         if(entity instanceof hob) {
            this.drawEntityBox((hob)entity, 1.0F, 0.1F, 1.0F);
         }
      }

   }

   private void drawEntityBox(znb entity, float red, float green, float blue) {
      double offsetX = entity.f().a() - mc.qb().e;
      double offsetY = entity.f().b() - mc.qb().f;
      double offsetZ = entity.f().c() - mc.qb().g;
      if(this.boolSetting.getEnabled()) {
         this.drawTracer(offsetX + 0.5D, offsetY, offsetZ + 0.5D, red, green, blue);
      }

      GL11.glPushMatrix();
      GL11.glTranslated(offsetX, offsetY, offsetZ);
      this.boxFull.setEnabled(true);
      RenderUtil.setColorRgba(red, green, blue, 0.25F);
      this.boxFull.applyQuality();
      GL11.glPopMatrix();
   }

   private void drawTracer(double x, double y, double z, float red, float green, float blue) {
      GL11.glPushMatrix();
      RenderUtil.setColorRgba(red, green, blue, 1.0F);
      GL11.glBegin(1);
      GL11.glVertex3d(0.0D, mc.y.Kb(), 0.0D);
      GL11.glVertex3d(x, y, z);
      GL11.glEnd();
      GL11.glPopMatrix();
   }

   static {
      STRINGS = decodeStrings();
   }

   // Strings are stored XOR-encoded with a repeating five-value key
   private static String[] decodeStrings() {
      String[] encoded = new String[]{"", "", "", "", ""};
      String[] decoded = new String[encoded.length];

      for(int index = 0; index < encoded.length; index++) {
         char[] chars = encoded[index].toCharArray();

         for(int i = 0; i < chars.length; i++) {
            int key;
            switch(i % 5) {
            case 0:
               key = 22;
               break;
            case 1:
               key = 45;
               break;
            case 2:
               key = 108;
               break;
            case 3:
               key = 68;
               break;
            default:
               key = 4;
            }

            chars[i] = (char)(chars[i] ^ key);
         }

         decoded[index] = (new String(chars)).intern();
      }

      return decoded;
   }
}
