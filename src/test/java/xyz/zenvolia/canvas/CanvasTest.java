/*
 * Drives the canvas plugin through the stub server: tests fire placement and click events, then
 * check the player's open menu and the painting's art, advancing the scheduler to see deferred
 * effects. JUnit builds a new instance per test, so server, player and tick count start fresh.
 */
package xyz.zenvolia.canvas;

import static org.junit.Assert.*;

import org.bukkit.Art;
import org.bukkit.Server;
import org.bukkit.entity.*;
import org.bukkit.event.hanging.HangingPlaceEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.junit.Before;
import org.junit.Test;

public class CanvasTest {

	private final Server server = new Server();
	private final Player player = new Player();

	@Before
	public void enable() throws Exception {
		// Enables the plugin named in plugin.yml before any event is fired.
		server.loadPlugin();
		player.permissions.add("canvas.use");
		player.sneaking = true;
	}

	private Painting place(Art art) throws Exception {
		Painting painting = new Painting(art);
		server.getPluginManager().callEvent(new HangingPlaceEvent(painting, player));
		return painting;
	}

	private void click(int slot, ClickType click) throws Exception {
		InventoryClickEvent event = new InventoryClickEvent(player, slot, click);
		server.getPluginManager().callEvent(event);
		// Every click, even on slot 26 or outside the menu, must come back cancelled.
		assertTrue(event.isCancelled());
	}

	private Inventory menu() {
		return player.getOpenInventory().getTopInventory();
	}

	/**
	 * Lists the slots whose items have enchantments, e.g. "9 " when only slot 9 glows; an empty
	 * slot would throw, so every slot must be filled.
	 */
	private String glowing() {
		String slots = "";
		for (int slot = 0; slot < menu().getSize(); slot++)
			if (menu().getItem(slot).getItemMeta().hasEnchants()) slots += slot + " ";
		return slots;
	}

	@Test
	public void sneakPlacingPaintingWithPermissionOpensMenu() throws Exception {
		Painting painting = place(Art.SEA);
		assertEquals("Painting Selector Menu", menu().getName());
		assertEquals(27, menu().getSize());
		// Slots 0 to 25 hold one item per Art by ordinal; slot 9 is SEA, so its lore is [2 x 1]
		// and it alone glows.
		for (Art art : Art.values())
			assertEquals(art.name(), menu().getItem(art.ordinal()).getItemMeta().getDisplayName());
		assertEquals("[2 x 1]", menu().getItem(9).getItemMeta().getLore().toString());
		assertEquals("9 ", glowing());
		assertTrue(menu().getItem(9).getItemMeta().hasItemFlag(ItemFlag.HIDE_ENCHANTS));
		assertEquals(painting.getUniqueId().toString(), menu().getItem(26).getItemMeta().getDisplayName());

		player.closeInventory();
		// An item frame, a painting placed while standing, and one placed without permission must
		// none of them open a menu.
		server.getPluginManager().callEvent(new HangingPlaceEvent(new Hanging(EntityType.ITEM_FRAME), player));
		player.sneaking = false;
		place(Art.SEA);
		player.sneaking = true;
		player.permissions.clear();
		place(Art.SEA);
		assertNull(menu());
	}

	@Test
	public void leftClickPreviewsArt() throws Exception {
		Painting painting = place(Art.SEA);
		click(3, ClickType.LEFT);
		server.getScheduler().passTicks(1);
		assertEquals(Art.AZTEC2, painting.getArt());
		assertEquals("3 ", glowing());
		// A new placement reopens the menu glowing at the new art, KEBAB at slot 0.
		place(Art.KEBAB);
		assertEquals("0 ", glowing());
	}

	@Test
	public void rightClickAppliesArtAndClosesMenuNextTick() throws Exception {
		Painting painting = place(Art.SEA);
		click(5, ClickType.RIGHT);
		assertEquals(Art.PLANT, painting.getArt());
		assertNotNull(menu());
		server.getScheduler().passTicks(1);
		assertNull(menu());
	}

	@Test
	public void clickOnStickOrOwnInventoryChangesNothing() throws Exception {
		Painting painting = place(Art.SEA);
		click(26, ClickType.LEFT);
		click(40, ClickType.RIGHT);
		server.getScheduler().passTicks(1);
		assertEquals(Art.SEA, painting.getArt());
		assertEquals("9 ", glowing());
	}

	@Test
	public void menuLapsesAfterWaitTimeOrOnceItsPaintingIsBroken() throws Exception {
		place(Art.SEA);
		// The second placement at tick 300 sets its own wait: the menu survives to tick 899 and
		// closes at 900, 600 ticks after that placement.
		server.getScheduler().passTicks(300);
		place(Art.SEA);
		server.getScheduler().passTicks(599);
		assertNotNull(menu());
		server.getScheduler().passTicks(1);
		assertNull(menu());

		Painting painting = place(Art.SEA);
		painting.dead = true;
		click(3, ClickType.LEFT);
		server.getScheduler().passTicks(1);
		assertEquals(Art.SEA, painting.getArt());
		assertNull(menu());
	}
}
