package net;

public class MovementBoost extends BindableModule implements UpdateListener {
    private static final String[] strings;

    public MovementBoost() {
        super(strings[0], 37);
        this.setDescription(strings[2]);
        this.setSuffix(strings[1]);
        this.setCategory(Category.MOVEMENT);
    }

    @Override
    protected void onEnable() {
        ClientConfig.registerMotionListener((UpdateListener) this);
    }

    @Override
    protected void onDisable() {
        ClientConfig.unregisterMotionListener(this);
    }

    @Override
    public void onPreUpdate(UpdateEvent event) {
        if (mc.R.Gc.d()) {
            return;
        }
        if (!mc.R.Fc.d()) {
            if (mc.y.U()) {
                mc.y.q += 0.04F;
                if (MovementModule.count == 0) {
                    return;
                }
            }
            if (mc.y.O()) {
                mc.y.q += 0.04F;
            }
        }
    }

    @Override
    public void onPostUpdate(UpdateEvent event) {
    }

    static {
        String[] decoded = new String[3];
        String[] encoded = {"", "", ""};
        // each entry is unmasked with a repeating five-value XOR key
        for (int index = 0; index < decoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            int position = 0;
            while (position < chars.length) {
                int key;
                switch (position % 5) {
                    case 0:
                        key = 8;
                        break;
                    case 1:
                        key = 9;
                        break;
                    case 2:
                        key = 106;
                        break;
                    case 3:
                        key = 26;
                        break;
                    default:
                        key = 42;
                        break;
                }
                chars[position] = (char) (chars[position] ^ key);
                position++;
            }
            decoded[index] = new String(chars).intern();
        }
        strings = decoded;
    }
}
