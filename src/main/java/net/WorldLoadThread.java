package net;

// shutdown hook: puts back the gamma the fullbright module raised
public class WorldLoadThread extends Thread
{
	private final TimerModule module;
	
	public WorldLoadThread(TimerModule module)
	{
		this.module = module;
	}
	
	@Override
	public void run()
	{
		if (module.isEnabled2())
			Module2.mc.R.md = module.savedTimerSpeed;
	}
}
