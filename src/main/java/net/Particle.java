/*
 * Models one particle owned by a ClickParticles instance, starting with a random velocity of up to
 * speed on each axis, each with a random sign, and a life equal to the owner's base size; the
 * owner advances it through the static moveParticle and shrinkParticle helpers.
 */
package net;

class Particle
{

    float posX;
    float posY;
    float velX;
    float velY;
    float life;
    float gravity;
  final ClickParticles outer;

    Particle(ClickParticles owner, float x, float y, float speed, float gravity)
    {
      outer = owner;
        posX = x;
        posY = y;
        velX = ClickParticles.getRandom(owner).nextFloat() * speed;
        velY = ClickParticles.getRandom(owner).nextFloat() * speed;
        if(ClickParticles.getRandom(owner).nextBoolean())
        {	velX = -velX; }
        if(ClickParticles.getRandom(owner).nextBoolean())
    { velY = -velY;	}
        life = ClickParticles.getBaseSize(owner);
        this.gravity = gravity;
  }

    private void move()
    {
        posX += velX * 0.1F;
        posY += velY * 0.1F;
        velX *= 0.99F;
        velY *= 0.99F;
        // Gravity is added straight to the position and never to velY, so it pulls at a constant
        // rate while the velocity itself decays by 1% per step.
        posY += gravity * 0.1F;
  }

  private void shrink()
    {
        // In fancy mode life drops on about half the calls, otherwise on every call, each time by
        // a random amount below 2.
        if(!ClickParticles.isFancy(outer) ||
            ClickParticles.getRandom(outer).nextBoolean())
        {	life -= ClickParticles.getRandom(outer).nextFloat() * 2.0F;	}
  }

  static void moveParticle(Particle particle)
    { particle.move(); }

  static void shrinkParticle(Particle particle)
    {  particle.shrink(); }

}
