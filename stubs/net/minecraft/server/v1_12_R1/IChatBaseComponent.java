// Stand-in of the Bukkit/Spigot 1.12.2 host (see README), not the real server: only what this plug-in calls.
package net.minecraft.server.v1_12_R1;

/** A chat component; this stand-in keeps it as the JSON it was made from. */
public class IChatBaseComponent {

    private final String json;

    private IChatBaseComponent(String json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json;
    }

    public static class ChatSerializer {

        /** Makes a component from its JSON text. */
        public static IChatBaseComponent a(String json) {
            return new IChatBaseComponent(json);
        }
    }
}
