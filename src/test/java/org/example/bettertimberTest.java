/*
 * Runs each scenario in a child JVM through the org.bukkit.Bukkit main class, feeds it a script of
 * commands and counts its "broke OAK_LOG" lines to check which axes and which blocks fell joined
 * logs.
 */
package org.example;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class bettertimberTest {

    /**
     * Two stacked logs, plus one at (1,1,1) that touches the upper log only diagonally.
     */
    private static final String TREE = "set 0 0 0 OAK_LOG set 0 1 0 OAK_LOG set 1 1 1 OAK_LOG ";

    /**
     * Levels follow Enchantment order: unbreaking 3, mending 1, efficiency 5, fortune 3.
     */
    private static final String QUALIFIED_AXE = " hold NETHERITE_AXE 3 1 5 3";

    private static int brokenLogs(String actions) throws Exception {
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), "org.bukkit.Bukkit").redirectErrorStream(true).start();
        // Every script ends by breaking the origin log, and closing stdin ends the read loop so
        // that readAllBytes returns.
        server.getOutputStream().write((actions + " break 0 0 0").getBytes());
        server.getOutputStream().close();
        // Each report adds one piece, so two reports give three pieces and a count of 2.
        return new String(server.getInputStream().readAllBytes()).split("broke OAK_LOG").length - 1;
    }

    @Test
    public void qualifiedAxeFellsJoinedLogs() throws Exception {
        assertEquals(3, brokenLogs(TREE + QUALIFIED_AXE));
        assertEquals(1, brokenLogs(TREE + "hold NETHERITE_AXE 4 1 5 3"));
        assertEquals(1, brokenLogs(TREE + "hold DIAMOND_AXE 3 1 5 3"));
        StringBuilder column = new StringBuilder();
        for (int y = 0; y < 600; y++) {
            column.append("set 0 ").append(y).append(" 0 OAK_LOG ");
        }
        // 600 logs stand but only 500 break, so the felled count is capped.
        assertEquals(500, brokenLogs(column + QUALIFIED_AXE));
    }

    @Test
    public void placedLogsStayUnlessTouchingNaturalLeaves() throws Exception {
        String pillar = "place 0 0 0 OAK_LOG place 0 1 0 OAK_LOG" + QUALIFIED_AXE;
        assertEquals(1, brokenLogs(pillar));
        assertEquals(2, brokenLogs("set 1 0 0 OAK_LEAVES set 1 1 0 OAK_LEAVES " + pillar));
    }
}
