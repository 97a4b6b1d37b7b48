package net;

// shutdown hook: puts back the gamma the fullbright module raised
public class WorldLoadThread extends Thread
{
	private final FullbrightModule module;
	
	public WorldLoadThread(FullbrightModule module)
	{
		this.module = module;
	}
	
	@Override
	public void run()
	{
		if (module.isEnabled())
			BindableModule.mc.R.md = module.savedGamma;
	}
}
