/*
 * Gives players their own Bukkit scoreboard and sorts every online player into rank teams on it,
 * so the tab list shows a coloured rank prefix for each name. The rank comes from the permissions
 * cb.admin down to cb.bauer, and the first match wins; a player with none of them goes into the
 * lowest team. setTab creates the nine teams on a board and fills them. updateTab reuses those
 * teams and fills them again, falling back to setTab when any team is missing. The constructor
 * keeps the instance in a static field, and Main.onEnable constructs it once.
 */
package de.Cydelio.CityBuild.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class ScoreBoardManager {

    /**
     * The most recently constructed instance; getInstance returns null until Main.onEnable has run
     * new ScoreBoardManager().
     */
    private static ScoreBoardManager instance;

    public ScoreBoardManager(){
        instance = this;
    }

    public static ScoreBoardManager getInstance(){
        return instance;
    }

    public int count = 0;

    // Scoreboard Management

    public void setScoreboard(Player p){
        // Each call makes a new empty board and replaces whatever board the player had, including
        // any teams on it.
        Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();

        p.setScoreboard(board);
    }

    public void updateScoreboard(Player p){
        // Creates a board only when the player has none; an existing board is kept unchanged.
        if(p.getScoreboard() == null){
            setScoreboard(p);
        }

    }

    // Tablist Management


    public void setTab(Player p){
        if(p.getScoreboard() == null) {
            setScoreboard(p);
        }
        Scoreboard board = p.getScoreboard();
        // registerNewTeam throws if a team with that name already exists on the board, so setTab
        // must only run on a board without these teams. The leading digits fix the order of the
        // team names, Admin first and Sklave last.
        Team admin = board.registerNewTeam("0000Admin");
        Team Dev = board.registerNewTeam("0001Dev");
        Team JrDev = board.registerNewTeam("0002JrDev");
        Team Mod = board.registerNewTeam("0003Mod");
        Team JrMod = board.registerNewTeam("0004JrMod");
        Team König = board.registerNewTeam("0010König");
        Team Adel = board.registerNewTeam("0011Adel");
        Team Bauer = board.registerNewTeam("0012Bauer");
        Team Sklave = board.registerNewTeam("0013Sklave");

        admin.setPrefix(ChatColor.translateAlternateColorCodes('&', " &cAdmin &8||&c "));
        admin.setSuffix(ChatColor.translateAlternateColorCodes('&', " &6✯"));
        Dev.setPrefix(ChatColor.translateAlternateColorCodes('&',  " &1Dev &8||&1 "));
        Dev.setSuffix(ChatColor.translateAlternateColorCodes('&',  " &6✯"));
        // JrDev and JrMod reuse the Dev and MOD prefixes, so they look the same in the tab list;
        // only Admin and Dev get the star suffix.
        JrDev.setPrefix(ChatColor.translateAlternateColorCodes('&',  " &1Dev &8||&1 "));
        Mod.setPrefix(ChatColor.translateAlternateColorCodes('&',  " &9MOD &8||&9 "));
        JrMod.setPrefix(ChatColor.translateAlternateColorCodes('&',  " &9MOD &8||&9 "));
        König.setPrefix(ChatColor.translateAlternateColorCodes('&',  " &6König &8||&6 "));
        Adel.setPrefix(ChatColor.translateAlternateColorCodes('&',  " &eAdel &8||&e "));
        Bauer.setPrefix(ChatColor.translateAlternateColorCodes('&',  " &a"));
        Sklave.setPrefix(ChatColor.translateAlternateColorCodes('&',  " &7"));


        // Every online player, not only p, is placed on p's board, so p sees everyone's rank. The
        // chain stops at the first permission held: a player with both cb.mod and cb.adel goes
        // into Mod, and a player with none of the eight permissions goes into Sklave.
        Bukkit.getOnlinePlayers().forEach( all -> {

            if(all.hasPermission("cb.admin")) {
                admin.addEntry(all.getName());
            }else if(all.hasPermission("cb.dev")){
                Dev.addEntry(all.getName());
            }else if(all.hasPermission("cb.jrdev")){
                JrDev.addEntry(all.getName());
            }else if(all.hasPermission("cb.mod")){
                Mod.addEntry(all.getName());
            }else if(all.hasPermission("cb.jrmod")){
                JrMod.addEntry(all.getName());
            }else if(all.hasPermission("cb.koenig")){
                König.addEntry(all.getName());
            }else if(all.hasPermission("cb.adel")){
                Adel.addEntry(all.getName());
            }else if(all.hasPermission("cb.bauer")){
                Bauer.addEntry(all.getName());
            }else {
                Sklave.addEntry(all.getName());
            }


        });


    }

    public void updateTab(Player p){
        // When p has no board, setTab creates one and fills it; the lookup below then finds all
        // nine teams and fills them a second time.
        if(p.getScoreboard() == null) {
            setTab(p);
        }
        Scoreboard board = p.getScoreboard();
        Team admin = board.getTeam("0000Admin");
        Team Dev = board.getTeam("0001Dev");
        Team JrDev = board.getTeam("0002JrDev");
        Team Mod = board.getTeam("0003Mod");
        Team JrMod = board.getTeam("0004JrMod");
        Team König = board.getTeam("0010König");
        Team Adel = board.getTeam("0011Adel");
        Team Bauer = board.getTeam("0012Bauer");
        Team Sklave = board.getTeam("0013Sklave");

        // If any of the nine teams is absent, the whole set is created through setTab instead of
        // being refilled.
        if(admin == null || Dev == null || JrDev == null || Mod == null || JrMod == null || König == null || Adel == null || Bauer == null || Sklave == null){
            setTab(p);
        }else{
            // A name can be on only one team of a scoreboard, so addEntry moves a player whose
            // permissions changed out of the old team and into the new one.
            Bukkit.getOnlinePlayers().forEach( all -> {

                if(all.hasPermission("cb.admin")) {
                    admin.addEntry(all.getName());
                }else if(all.hasPermission("cb.dev")){
                    Dev.addEntry(all.getName());
                }else if(all.hasPermission("cb.jrdev")){
                    JrDev.addEntry(all.getName());
                }else if(all.hasPermission("cb.mod")){
                    Mod.addEntry(all.getName());
                }else if(all.hasPermission("cb.jrmod")){
                    JrMod.addEntry(all.getName());
                }else if(all.hasPermission("cb.koenig")){
                    König.addEntry(all.getName());
                }else if(all.hasPermission("cb.adel")){
                    Adel.addEntry(all.getName());
                }else if(all.hasPermission("cb.bauer")){
                    Bauer.addEntry(all.getName());
                }else {
                    Sklave.addEntry(all.getName());
                }


            });
        }

    }


}
