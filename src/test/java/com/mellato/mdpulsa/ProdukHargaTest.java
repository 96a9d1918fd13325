package com.mellato.mdpulsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Produk harga: FormProdukHargaActivity, its provider grid and price table. */
public class ProdukHargaTest extends ServerTestCase {

	/** Signs in, lets the main menu fetch the partners (J07), and opens the price screen (J09). */
	private FormProdukHargaActivity open(String id, String hp, String pin) {
		MenuUtamaActivity menu = login(id, hp, pin);
		awaitReplies();
		click(menu, R.id.bt_menu_utama_produk);
		return next(menu, FormProdukHargaActivity.class);
	}

	/** Presses Cari and waits for the provider grid; returns the tile titles (grid_single). */
	static List<String> cari(FormProdukHargaActivity screen) {
		click(screen, R.id.bt_cari_produk);
		GridView grid = (GridView) screen.findViewById(R.id.grid_produk);
		waitFor(() -> grid.getAdapter() != null);
		List<String> titles = new ArrayList<>();
		ListAdapter a = grid.getAdapter();
		for (int i = 0; i < a.getCount(); i++) {
			titles.add(((TextView) a.getView(i, null, grid).findViewById(R.id.grid_text)).getText().toString());
		}
		return titles;
	}

	/** Taps the grid tile titled {@code title} and returns the rows of the price table shown. */
	static List<String> tap(FormProdukHargaActivity screen, List<String> titles, String title) {
		GridView grid = (GridView) screen.findViewById(R.id.grid_produk);
		int pos = titles.indexOf(title);
		grid.performItemClick(grid.getAdapter().getView(pos, null, grid), pos, 0);
		ViewGroup sv = (ViewGroup) dialog().getWindow().getDecorView().findViewById(android.R.id.content);
		TableLayout table = (TableLayout) ((ViewGroup) ((ViewGroup) sv.getChildAt(0)).getChildAt(0)).getChildAt(0);
		List<String> rows = new ArrayList<>();
		for (int r = 0; r < table.getChildCount(); r++) {
			TableRow row = (TableRow) table.getChildAt(r);
			StringBuilder b = new StringBuilder();
			for (int c = 0; c < row.getChildCount(); c++) {
				b.append(c == 0 ? "" : " | ").append(((TextView) row.getChildAt(c)).getText());
			}
			rows.add(b.toString());
		}
		return rows;
	}

	/** J64: the partner spinner offers the partners the main menu fetched. */
	@Test
	public void offersPartners() {
		FormProdukHargaActivity screen = open("DL0001", "081234500001", "1111");
		List<String> items = items(screen, R.id.sp_id_mitra);
		assertEquals(Arrays.asList("Mitra", "DL0001 - Toko Sumber Pulsa", "AG0001 - Konter Maju Jaya",
				"AG0002 - Cell Barokah"), items);
		pick(screen, R.id.sp_id_mitra, "AG0001 - Konter Maju Jaya");
		assertEquals("AG0001", GlobalDataStore.produk_idMitra);
	}

	/** J65: without a partner Cari is refused; with one the grid shows a tile per provider. */
	@Test
	public void cariShowsProviderGrid() {
		FormProdukHargaActivity screen = open("DL0001", "081234500001", "1111");
		click(screen, R.id.bt_cari_produk);
		assertEquals("ID Mitra Kosong|Mohon memilih ID Mitra terlebih dahulu.", awaitInfo());
		dialog().findViewById(R.id.bt_ic_info_ok_1).performClick();

		pick(screen, R.id.sp_id_mitra, "AG0001 - Konter Maju Jaya");
		assertEquals(Arrays.asList("TELKOMSEL", "INDOSAT", "XL", "THREE", "SMART", "AXIS", "PLN", "GAME",
				"All Operator"), cari(screen));
	}

	/** J66: a provider's tile shows its price table; "All Operator" shows every product. */
	@Test
	public void providerPriceTable() {
		FormProdukHargaActivity screen = open("DL0001", "081234500001", "1111");
		pick(screen, R.id.sp_id_mitra, "AG0001 - Konter Maju Jaya");
		List<String> titles = cari(screen);

		List<String> rows = tap(screen, titles, "TELKOMSEL");
		assertEquals("TSEL", rows.get(0));
		assertEquals("KODE PRODUK | NAMA PRODUK | HARGA JUAL", rows.get(1));
		assertEquals("S10 | Telkomsel 10.000 | Rp 10.500", rows.get(3));
		assertEquals(7, rows.size());

		dialog().dismiss();
		rows = tap(screen, titles, "All Operator");
		assertTrue(rows.contains("STEAM12 | Steam Wallet 12.000 | Rp 13.200"));
		assertTrue(rows.contains("PLN"));
	}

	/** J18: the slide menu's items, the bottom bar and Back open the other screens. */
	@Test
	public void slideMenuAndBottomBar() {
		checkNavigation(open("DL0001", "081234500001", "1111"));
	}

	/** J13, J14, J17: the slide menu opens and closes, shows the balance, then logging out. */
	@Test
	public void cekSaldoAndLogout() {
		FormProdukHargaActivity screen = open("DL0001", "081234500001", "1111");
		checkSlideMenuShowsBalance(screen);
		checkLogout(screen, R.id.bt_bottom_logout);
	}
}
