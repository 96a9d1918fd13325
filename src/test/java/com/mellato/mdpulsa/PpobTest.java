package com.mellato.mdpulsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.realm.realm_repository.RepositoryPPOBAngsuranMultifinance;
import com.mellato.mdpulsa.realm.realm_repository.RepositoryPPOBPDAM;
import com.mellato.mdpulsa.realm.realm_repository.RepositoryPPOBPLN;
import com.mellato.mdpulsa.realm.realm_repository.RepositoryPPOBTVBerbayar;
import com.mellato.mdpulsa.realm.realm_repository.RepositoryPPOBTelkom;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.ToIntFunction;

import backend.State;

/** PPOB bill screens: FormTransaksiMenuPPOB{PLN, PDAM, Telkom, TVBerbayar, AngsuranMultifinance}Activity. */
public class PpobTest extends ServerTestCase {

	/** A PPOB screen: its activity, its row in FormTransaksiActivity's PPOB menu, the x of its ids, its stored products. */
	private enum Screen {
		PLN(FormTransaksiMenuPPOBPLNActivity.class, R.id.ll_menu_ppob_pln, "pln",
				c -> new RepositoryPPOBPLN().getAllPPOBPLN(c).size()),
		PDAM(FormTransaksiMenuPPOBPDAMActivity.class, R.id.ll_menu_ppob_pdam, "pdam",
				c -> new RepositoryPPOBPDAM().getAllPPOBPDAM(c).size()),
		TELKOM(FormTransaksiMenuPPOBTelkomActivity.class, R.id.ll_menu_ppob_telkom, "telkom",
				c -> new RepositoryPPOBTelkom().getAllPPOBTelkom(c).size()),
		TV(FormTransaksiMenuPPOBTVBerbayarActivity.class, R.id.ll_menu_ppob_tv_berbayar, "tv_berbayar",
				c -> new RepositoryPPOBTVBerbayar().getAllPPOBTVBerbayar(c).size()),
		MULTIFINANCE(FormTransaksiMenuPPOBAngsuranMultifinanceActivity.class, R.id.ll_menu_ppob_multifinance,
				"angsuran_multifinance", c -> new RepositoryPPOBAngsuranMultifinance().getAllPPOBAngsuranMultifinance(c).size());

		final Class<? extends Activity> activity;
		final int menuItem;
		final String x;
		final ToIntFunction<Context> stored;

		Screen(Class<? extends Activity> activity, int menuItem, String x, ToIntFunction<Context> stored) {
			this.activity = activity;
			this.menuItem = menuItem;
			this.x = x;
			this.stored = stored;
		}
	}

	/** J31: Beli lists the PLN bill products stored by the download (J74); Batal closes the list. */
	@Test
	public void plnPick() {
		assertPick(Screen.PLN, "PLN Pascabayar");
	}

	/** J31: with the PPOB product server unreachable the store stays empty and Beli says so. */
	@Test
	public void plnPickWithoutProducts() {
		GlobalDataStore.urlPPOB = "http://127.0.0.1:1/";
		FormTransaksiActivity transaksi = transaksi();
		click(transaksi, R.id.ll_transaksi_menu_ppob);
		click(transaksi, R.id.ll_menu_ppob_pln);
		Activity pln = next(transaksi, FormTransaksiMenuPPOBPLNActivity.class);
		click(pln, R.id.bt_transaksi_beli);
		Dialog info = null;
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			if (d.findViewById(R.id.tv_info_title) != null) {
				info = d;
			}
		}
		assertEquals("Tidak dapat mengambil produk PLN.", text(info.getWindow().getDecorView(), R.id.tv_info_content));
	}

	/** J32: a PLN bill is found by customer number and shown for confirmation; nothing is paid yet. */
	@Test
	public void plnCheck() {
		assertCheck(Screen.PLN, "PLN Pascabayar", "531100000001", "BUDI SANTOSO", 152300, 2500, 154800);
	}

	/** J33: paying the PLN bill shows the receipt, marks the bill paid and debits the balance. */
	@Test
	public void plnPay() {
		assertPay(Screen.PLN, "PLN Pascabayar", "PLNPOST", "531100000001", "BUDI SANTOSO", 154800);
	}

	/** J33: after the receipt's OK the same bill cannot be paid again; its check is refused, the balance debited once. */
	@Test
	public void plnBillIsNotPaidTwice() {
		Activity pln = assertPay(Screen.PLN, "PLN Pascabayar", "PLNPOST", "531100000002", "SITI AMINAH", 95000);
		click(dialog().getWindow().getDecorView(), R.id.bt_ic_info_ok_1);
		FormTransaksiActivity transaksi = next(pln, FormTransaksiActivity.class);
		click(transaksi, R.id.ll_transaksi_menu_ppob);
		click(transaksi, R.id.ll_menu_ppob_pln);
		pln = next(transaksi, FormTransaksiMenuPPOBPLNActivity.class);
		type(pln, R.id.ed_transaksi_form_ppob_pln_no_pelanggan, "531100000002");
		pickRow(productList(pln, Screen.PLN), "PLN Pascabayar");
		assertEquals("Data Tidak Ditemukan|Tagihan PLN Pascabayar nomor 531100000002 sudah lunas.", awaitInfo());
		assertEquals(1000000 - 95000, server.state().account("DL0001").balance);
	}

	/** J34: Beli lists the PDAM products (J73). */
	@Test
	public void pdamPick() {
		assertPick(Screen.PDAM, "PDAM Kota Bandung", "PDAM Kabupaten Bogor");
	}

	/** J35: a PDAM bill is found and shown for confirmation. */
	@Test
	public void pdamCheck() {
		assertCheck(Screen.PDAM, "PDAM Kabupaten Bogor", "2002002", "RINA MARLINA", 48500, 2000, 53500);
	}

	/** J35: an empty customer number comes back as "Data Tidak Ditemukan" with the server's message. */
	@Test
	public void pdamCheckWithoutCustomerNumber() {
		check(Screen.PDAM, "PDAM Kota Bandung", "");
		assertEquals("Data Tidak Ditemukan|Nomor pelanggan harus diisi.", awaitInfo());
	}

	/** J36: paying the PDAM bill. */
	@Test
	public void pdamPay() {
		assertPay(Screen.PDAM, "PDAM Kota Bandung", "PDAMBDG", "1001001", "AHMAD FAUZI", 67000);
	}

	/** J37: Beli lists the Telkom products (J75). */
	@Test
	public void telkomPick() {
		assertPick(Screen.TELKOM, "Telkom Telepon Rumah", "Telkom Internet Rumah");
	}

	/** J38: a Telkom bill is found and shown for confirmation. */
	@Test
	public void telkomCheck() {
		assertCheck(Screen.TELKOM, "Telkom Telepon Rumah", "0221234567", "DEWI LESTARI", 210000, 2500, 212500);
	}

	/** J39: paying the Telkom bill. */
	@Test
	public void telkomPay() {
		assertPay(Screen.TELKOM, "Telkom Internet Rumah", "INTERNET", "122334455667", "BAMBANG SUSILO", 387500);
	}

	/** J40: Beli lists the TV berbayar products (J76). */
	@Test
	public void tvPick() {
		assertPick(Screen.TV, "TV Kabel Nusantara", "TV Satelit Angkasa");
	}

	/** J41: a TV berbayar bill is found and shown for confirmation. */
	@Test
	public void tvCheck() {
		assertCheck(Screen.TV, "TV Kabel Nusantara", "401000111222", "HARYANTO", 179000, 2500, 181500);
	}

	/** J42: paying the TV berbayar bill. */
	@Test
	public void tvPay() {
		assertPay(Screen.TV, "TV Kabel Nusantara", "TVNUSA", "401000111222", "HARYANTO", 181500);
	}

	/** J43: Beli lists the multifinance products (J72). */
	@Test
	public void multifinancePick() {
		assertPick(Screen.MULTIFINANCE, "Angsuran Motor Sejahtera Finance", "Angsuran Mobil Amanah Finance");
	}

	/** J44: an instalment is found and shown for confirmation; the total holds the late fee. */
	@Test
	public void multifinanceCheck() {
		assertCheck(Screen.MULTIFINANCE, "Angsuran Motor Sejahtera Finance", "101200003456", "YUSUF MAULANA",
				780000, 5000, 800000);
	}

	/** J45: paying the instalment. */
	@Test
	public void multifinancePay() {
		assertPay(Screen.MULTIFINANCE, "Angsuran Motor Sejahtera Finance", "MFSEJAHTERA", "101200003456",
				"YUSUF MAULANA", 800000);
	}

	// ------------------------------------------------------------------ pick, check, pay

	/** Signs in, opens Transaksi, waits for the download to store the screen's products, and opens it from the PPOB menu. */
	private Activity open(Screen s) {
		FormTransaksiActivity transaksi = transaksi();
		waitFor(() -> s.stored.applyAsInt(transaksi) > 0);
		click(transaksi, R.id.ll_transaksi_menu_ppob);
		click(transaksi, s.menuItem);
		return next(transaksi, s.activity);
	}

	/** Taps Beli and returns the product dialog's list. */
	private static ListView productList(Activity a, Screen s) {
		click(a, R.id.bt_transaksi_beli);
		return (ListView) dialog().findViewById(id(a, "list_produk_ppob_" + s.x));
	}

	/** The rows' texts, as the adapter binds them. */
	private static List<String> rows(ListView list) {
		ListAdapter adapter = list.getAdapter();
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < adapter.getCount(); i++) {
			rows.add(text(adapter.getView(i, null, list), R.id.tv_list_laporan_dealer_cek_reward_nama));
		}
		return rows;
	}

	private void assertPick(Screen s, String... products) {
		Activity a = open(s);
		ListView list = productList(a, s);
		Dialog productDialog = dialog();
		assertTrue(productDialog.isShowing());
		assertEquals(Arrays.asList(products), rows(list));
		productDialog.findViewById(R.id.bt_batal).performClick();
		assertFalse(productDialog.isShowing());
	}

	/** Types the customer number and the phone, taps Beli and the product's row. */
	private Activity check(Screen s, String product, String customer) {
		Activity a = open(s);
		type(a, id(a, "ed_transaksi_form_ppob_" + s.x + "_no_pelanggan"), customer);
		type(a, id(a, "ed_transaksi_form_ppob_" + s.x + "_no_hp"), "081234500001");
		pickRow(productList(a, s), product);
		return a;
	}

	private static void pickRow(ListView list, String product) {
		int row = rows(list).indexOf(product);
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
	}

	/** Waits for the confirmation dialog of the check and returns its root view. */
	private static View awaitConfirmation(Activity a, Screen s) {
		return awaitDialogWith(id(a, "ed_dialog_ppob_" + s.x + "_cek_tagihan_nama"));
	}

	private void assertCheck(Screen s, String product, String customer, String name, long bill, long admin, long total) {
		Activity a = check(s, product, customer);
		View d = awaitConfirmation(a, s);
		String field = "ed_dialog_ppob_" + s.x + "_cek_tagihan_";
		assertEquals(customer, text(d, id(a, field + "nomor_pelanggan")));
		assertEquals(name, text(d, id(a, field + "nama")));
		assertEquals(rupiah(bill), commas(text(d, id(a, field + "nilai_tagihan"))));
		assertEquals(rupiah(admin), commas(text(d, id(a, field + "biaya_admin"))));
		assertEquals(rupiah(total), commas(text(d, id(a, field + "total_bayar"))));
		assertEquals(1000000, server.state().account("DL0001").balance);
	}

	private Activity assertPay(Screen s, String product, String order, String customer, String name, long total) {
		Activity a = check(s, product, customer);
		click(awaitConfirmation(a, s), R.id.bt_kirim);
		String receipt = awaitInfo();
		State.Bill bill = server.state().bill(order, customer);
		assertTrue(bill.paid);
		State.Transaction t = last();
		assertEquals(bill.paidBy, t.notaJual);
		assertTrue(receipt, receipt.startsWith("Transaksi Sukses|SN : \n     " + t.notaBeli
				+ "\n\nNomor Pelanggan : \n     " + customer + "\n\nNama Pelanggan : \n     " + name));
		assertTrue(receipt, receipt.contains("Total Bayar : \n     " + total + "\n\n\nPembayaran "));
		assertEquals(1000000 - total, server.state().account("DL0001").balance);
		return a;
	}

	/**
	 * What the screens' formatRupiah shows, "Rp 152.300,00,-", with the grouping separator made ','
	 * on both sides: on this JVM a currency format groups with its monetary separator, which
	 * setGroupingSeparator('.') leaves as ','.
	 */
	private static String commas(String shown) {
		return shown.replace('.', ',');
	}

	private static String rupiah(long amount) {
		return String.format(Locale.US, "Rp %,d,00,-", amount);
	}

	private static int id(Activity a, String name) {
		return a.getResources().getIdentifier(name, "id", a.getPackageName());
	}
}
