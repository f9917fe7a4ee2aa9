package de.Cydelio.CityBuild.Utils;

import de.Cydelio.CityBuild.API.MoneyAPI;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.minecraft.server.v1_12_R1.IChatBaseComponent;
import net.minecraft.server.v1_12_R1.PacketPlayOutPlayerListHeaderFooter;

import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TabUtils {

    /**
     * Sets the player's tab-list header and footer. %player% stands for the name, %money% for the
     * balance and %date% for the time of day.
     */
    public static void sendTabHeaderFooter(Player p, String header, String footer) {
        String money = String.valueOf(MoneyAPI.getMoney(p.getUniqueId().toString()));
        String date = new SimpleDateFormat("HH:mm").format(new Date());

        // 1.12 has no setters for the two: the header is the packet's field a, the footer field b.
        PacketPlayOutPlayerListHeaderFooter packet = new PacketPlayOutPlayerListHeaderFooter();
        try {
            Field a = packet.getClass().getDeclaredField("a");
            Field b = packet.getClass().getDeclaredField("b");
            a.setAccessible(true);
            b.setAccessible(true);
            a.set(packet, component(header, p.getName(), money, date));
            b.set(packet, component(footer, p.getName(), money, date));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        ((CraftPlayer) p).getHandle().playerConnection.sendPacket(packet);
    }

    private static IChatBaseComponent component(String text, String player, String money, String date) {
        text = text.replace("%player%", player).replace("%money%", money).replace("%date%", date);
        return IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"}");
    }
}
