// A stand-in for a library class of the MQTT set-up that is known only by its obfuscated name
// (c6.a) and so cannot be had: a singleton that MqManager.configure hands the MQ server's IP;
// it keeps the IP.
package c6;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();
    public String ip;

    public static a_2 a() {
        return INSTANCE;
    }

    public void j(String ip) {
        this.ip = ip;
    }
}
