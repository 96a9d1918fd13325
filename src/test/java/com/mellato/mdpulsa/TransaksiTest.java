package com.mellato.mdpulsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.realm.realm_repository.RepositoryMSISDN;
import com.mellato.mdpulsa.realm.realm_repository.RepositoryPulsaElektrik;
import com.mellato.mdpulsa.realm.realm_repository.RepositoryVoucherGamePLN;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.State;

/**
 * Transaksi: FormTransaksiActivity and its forms FormTransaksiMenuIsiPulsaAllOperatorActivity,
 * ...IsiPulsaTokenPLNActivity, ...IsiVoucherGameOnlineActivity and ...BPJSActivity, each reached
 * from MainActivity's start (sign in, Transaksi, the form).
 */
public class TransaksiTest extends ServerTestCase {

	private static final String ADS = "Info: transaksi pulsa dan token PLN tersedia 24 jam. "
			+ "Deposit melalui tiket diproses pukul 08.00-21.00.";
	private static final List<Class<? extends Activity>> FORMS = List.of(
			FormTransaksiMenuIsiPulsaAllOperatorActivity.class, FormTransaksiMenuIsiPulsaTokenPLNActivity.class,
			FormTransaksiMenuIsiVoucherGameOnlineActivity.class, FormTransaksiMenuBPJSActivity.class);

	/** J19: the Transaksi menu shows the ad text the server gives. */
	@Test
	public void transaksiShowsAdText() {
		FormTransaksiActivity transaksi = transaksi();
		waitFor(() -> text(transaksi.getWindow().getDecorView(), R.id.tv_info_transaksi).equals(ADS));
		assertEquals(ADS, GlobalDataStore.iklan_transaksi_DATA);
	}

	/**
	 * J20: the first visit finds the store empty and downloads the products into it; the next visit
	 * lists the token and voucher ones.
	 */
	@Test
	public void transaksiLoadsTokenAndVoucherProducts() {
		FormTransaksiActivity first = transaksi();
		assertTrue(GlobalDataStore.dataProdukVoucherGamePLN.isEmpty());
		reopenWithProducts(first);
		List<String> codes = new ArrayList<>();
		GlobalDataStore.dataProdukVoucherGamePLN.forEach(p -> codes.add(p.KODE_PRODUK + "=" + p.HARGA_JUAL));
		assertTrue(codes.toString(), codes.contains("PLN20=20500"));
		assertTrue(codes.toString(), codes.contains("GRN33=9600"));
		assertEquals(7, codes.size());
	}

	/**
	 * J21: each tile opens its form; the PPOB tile slides in the PPOB menu (closing the slide menu,
	 * and closed by it), whose rows open the bill screens.
	 */
	@Test
	public void transaksiOpensEachFormAndThePpobMenu() {
		FormTransaksiActivity transaksi = transaksi();
		click(transaksi, R.id.ll_transaksi_menu_isi_pulsa_all_operator);
		assertStarted(transaksi, FormTransaksiMenuIsiPulsaAllOperatorActivity.class);
		click(transaksi, R.id.ll_transaksi_menu_isi_pulsa_token_pln);
		assertStarted(transaksi, FormTransaksiMenuIsiPulsaTokenPLNActivity.class);
		click(transaksi, R.id.ll_transaksi_menu_isi_voucher_game_online);
		assertStarted(transaksi, FormTransaksiMenuIsiVoucherGameOnlineActivity.class);
		click(transaksi, R.id.ll_transaksi_menu_bpjs);
		assertStarted(transaksi, FormTransaksiMenuBPJSActivity.class);

		transaksi = next(openFrom(transaksi), FormTransaksiActivity.class);
		View ppob = transaksi.findViewById(R.id.sliding_menu_ppob);
		assertEquals(View.GONE, ppob.getVisibility());
		click(transaksi, R.id.ll_transaksi_menu_ppob);
		assertEquals(View.VISIBLE, ppob.getVisibility());
		click(transaksi, R.id.ll_content_kosong_slide_menu_ppob);
		assertEquals(View.GONE, ppob.getVisibility());
		click(transaksi, R.id.bt_slide_menu);
		click(transaksi, R.id.ll_transaksi_menu_ppob);
		assertEquals(View.GONE, transaksi.findViewById(R.id.sliding_menu).getVisibility());
		click(transaksi, R.id.bt_slide_menu);
		assertEquals(View.GONE, ppob.getVisibility());
		click(transaksi, R.id.ll_transaksi_menu_ppob);
		click(transaksi, R.id.ll_menu_ppob_pln);
		assertEquals(View.GONE, ppob.getVisibility());
		assertStarted(transaksi, FormTransaksiMenuPPOBPLNActivity.class);
		click(transaksi, R.id.ll_menu_ppob_pdam);
		assertStarted(transaksi, FormTransaksiMenuPPOBPDAMActivity.class);
		click(transaksi, R.id.ll_menu_ppob_telkom);
		assertStarted(transaksi, FormTransaksiMenuPPOBTelkomActivity.class);
		click(transaksi, R.id.ll_menu_ppob_tv_berbayar);
		assertStarted(transaksi, FormTransaksiMenuPPOBTVBerbayarActivity.class);
		click(transaksi, R.id.ll_menu_ppob_multifinance);
		assertStarted(transaksi, FormTransaksiMenuPPOBAngsuranMultifinanceActivity.class);
	}

	/** J22: Batal on each form goes back to the Transaksi menu. */
	@Test
	public void batalLeavesEachForm() {
		FormTransaksiActivity transaksi = transaksi();
		int[] tiles = {R.id.ll_transaksi_menu_isi_pulsa_all_operator, R.id.ll_transaksi_menu_isi_pulsa_token_pln,
				R.id.ll_transaksi_menu_isi_voucher_game_online, R.id.ll_transaksi_menu_bpjs};
		for (int i = 0; i < tiles.length; i++) {
			click(transaksi, tiles[i]);
			Activity form = next(transaksi, FORMS.get(i));
			click(form, R.id.bt_transaksi_batal);
			transaksi = next(form, FormTransaksiActivity.class);
		}
	}

	/** J23: the typed number's prefix finds the operator in the stored prefixes and offers its products. */
	@Test
	public void pulsaNumberFindsOperatorProducts() {
		FormTransaksiMenuIsiPulsaAllOperatorActivity pulsa = form(R.id.ll_transaksi_menu_isi_pulsa_all_operator,
				FormTransaksiMenuIsiPulsaAllOperatorActivity.class);
		keyIn(pulsa, R.id.ed_transaksi_form_isi_pulsa_all_operator_no_hp, "085712345678");
		assertEquals("[Indosat 5.000, Indosat 10.000, Indosat 25.000]",
				items(pulsa, R.id.sp_transaksi_form_isi_pulsa_all_operator_nominal).toString());
		waitFor(() -> text(pulsa.getWindow().getDecorView(), R.id.ed_transaksi_form_isi_pulsa_all_operator_harga)
				.equals("Rp 5.900"));
	}

	/**
	 * J23: a number written with "62" is looked up by its five-character prefix once typed (it threw
	 * at the fourth character); an unknown prefix is told on the field.
	 */
	@Test
	public void pulsaNumberWith62AndUnknownPrefix() {
		FormTransaksiMenuIsiPulsaAllOperatorActivity pulsa = form(R.id.ll_transaksi_menu_isi_pulsa_all_operator,
				FormTransaksiMenuIsiPulsaAllOperatorActivity.class);
		keyIn(pulsa, R.id.ed_transaksi_form_isi_pulsa_all_operator_no_hp, "6281234567890");
		assertEquals("Telkomsel 5.000", items(pulsa, R.id.sp_transaksi_form_isi_pulsa_all_operator_nominal).get(0));

		EditText noHp = pulsa.findViewById(R.id.ed_transaksi_form_isi_pulsa_all_operator_no_hp);
		while (noHp.length() > 0) {
			noHp.getText().delete(noHp.length() - 1, noHp.length());
		}
		assertTrue(items(pulsa, R.id.sp_transaksi_form_isi_pulsa_all_operator_nominal).isEmpty());
		keyIn(pulsa, R.id.ed_transaksi_form_isi_pulsa_all_operator_no_hp, "0999");
		assertEquals("Nomor provider salah.", String.valueOf(noHp.getError()));
	}

	/** J23: typing over a selected short number counts as a fourth change; the too-short text is not looked up. */
	@Test
	public void pulsaNumberTypedOverSelection() {
		FormTransaksiMenuIsiPulsaAllOperatorActivity pulsa = form(R.id.ll_transaksi_menu_isi_pulsa_all_operator,
				FormTransaksiMenuIsiPulsaAllOperatorActivity.class);
		keyIn(pulsa, R.id.ed_transaksi_form_isi_pulsa_all_operator_no_hp, "081");
		EditText noHp = pulsa.findViewById(R.id.ed_transaksi_form_isi_pulsa_all_operator_no_hp);
		noHp.getText().replace(0, noHp.length(), "5");
		assertEquals("5", noHp.getText().toString());
		assertTrue(items(pulsa, R.id.sp_transaksi_form_isi_pulsa_all_operator_nominal).isEmpty());
	}

	/** J24: buying pulsa debits the balance and is kept as a transaction; an empty "isi ke" is asked for first. */
	@Test
	public void pulsaIsBought() {
		FormTransaksiMenuIsiPulsaAllOperatorActivity pulsa = form(R.id.ll_transaksi_menu_isi_pulsa_all_operator,
				FormTransaksiMenuIsiPulsaAllOperatorActivity.class);
		keyIn(pulsa, R.id.ed_transaksi_form_isi_pulsa_all_operator_no_hp, "081298765432");
		pick(pulsa, R.id.sp_transaksi_form_isi_pulsa_all_operator_nominal, "Telkomsel 10.000");
		waitFor(() -> text(pulsa.getWindow().getDecorView(), R.id.ed_transaksi_form_isi_pulsa_all_operator_harga)
				.equals("Rp 10.500"));

		click(pulsa, R.id.bt_transaksi_beli);
		assertEquals("Mohon diisi untuk pengisian ke berapa?",
				error(pulsa, R.id.ed_transaksi_form_isi_pulsa_all_operator_pengisian_ke));

		type(pulsa, R.id.ed_transaksi_form_isi_pulsa_all_operator_pengisian_ke, "1");
		click(pulsa, R.id.bt_transaksi_beli);
		String info = awaitInfo();
		assertTrue(info, info.startsWith("Transaksi Sukses|Telkomsel 10.000 ke 081298765432 berhasil."));
		assertTrue(info, info.endsWith("\n\nSilahkan cek di laporan transaksi."));
		assertEquals(1_000_000 - 10_500, server.state().account("DL0001").balance);
		State.Transaction t = last();
		assertEquals("S10 081298765432 1", t.productCode + " " + t.target + " " + t.isiKe);

		click(dialog().getWindow().getDecorView(), R.id.bt_ic_info_ok_1);
		assertStarted(pulsa, FormTransaksiActivity.class);
	}

	/** J24: a refused purchase (a blocked product) shows the server's message and debits nothing. */
	@Test
	public void pulsaRefusedShowsFailure() {
		FormTransaksiMenuIsiPulsaAllOperatorActivity pulsa = form(R.id.ll_transaksi_menu_isi_pulsa_all_operator,
				FormTransaksiMenuIsiPulsaAllOperatorActivity.class);
		keyIn(pulsa, R.id.ed_transaksi_form_isi_pulsa_all_operator_no_hp, "081298765432");
		pick(pulsa, R.id.sp_transaksi_form_isi_pulsa_all_operator_nominal, "Telkomsel 100.000");
		type(pulsa, R.id.ed_transaksi_form_isi_pulsa_all_operator_pengisian_ke, "1");
		click(pulsa, R.id.bt_transaksi_beli);
		assertEquals("Transaksi Gagal|Produk Telkomsel 100.000 sedang gangguan. Coba produk lain.", awaitInfo());
		assertEquals(1_000_000, server.state().account("DL0001").balance);
		assertTrue(server.state().transactions().isEmpty());
	}

	/** J25: the token form offers the PLN tokens, not "PLN Pascabayar", with their price. */
	@Test
	public void tokenFormOffersPlnTokens() {
		FormTransaksiMenuIsiPulsaTokenPLNActivity token = form(R.id.ll_transaksi_menu_isi_pulsa_token_pln,
				FormTransaksiMenuIsiPulsaTokenPLNActivity.class);
		assertEquals("[Token PLN 20.000, Token PLN 50.000, Token PLN 100.000]",
				items(token, R.id.sp_transaksi_form_isi_pulsa_token_pln_nominal).toString());
		waitFor(() -> text(token.getWindow().getDecorView(), R.id.ed_transaksi_form_isi_pulsa_token_pln_harga)
				.equals("Rp 20.500"));
	}

	/**
	 * J26: a token is bought for the meter; an empty meter number is refused on the form (the
	 * brackets of the check let it through to the purchase).
	 */
	@Test
	public void tokenIsBought() {
		FormTransaksiMenuIsiPulsaTokenPLNActivity token = form(R.id.ll_transaksi_menu_isi_pulsa_token_pln,
				FormTransaksiMenuIsiPulsaTokenPLNActivity.class);
		type(token, R.id.ed_transaksi_form_isi_pulsa_token_pln_no_hp, "081298765432");
		type(token, R.id.ed_transaksi_form_isi_pulsa_token_pln_pengisian_ke, "1");
		pick(token, R.id.sp_transaksi_form_isi_pulsa_token_pln_nominal, "Token PLN 50.000");

		click(token, R.id.bt_transaksi_beli);
		assertEquals("Nomor Meter tidak valid.", error(token, R.id.ed_transaksi_form_isi_pulsa_token_pln_no_meter));
		waitFor(() -> true);
		assertFalse(showsDialog(token));

		type(token, R.id.ed_transaksi_form_isi_pulsa_token_pln_no_meter, "53110022334");
		click(token, R.id.bt_transaksi_beli);
		String info = awaitInfo();
		assertTrue(info, info.startsWith(
				"Transaksi Sukses|Token PLN 50.000 ke 53110022334 (HP 081298765432) berhasil."));
		assertEquals(1_000_000 - 50_500, server.state().account("DL0001").balance);
		State.Transaction t = last();
		assertEquals("PLN50 53110022334", t.productCode + " " + t.meter);
	}

	/** J27: the voucher form offers the game vouchers with their price. */
	@Test
	public void voucherFormOffersGameVouchers() {
		FormTransaksiMenuIsiVoucherGameOnlineActivity game = form(R.id.ll_transaksi_menu_isi_voucher_game_online,
				FormTransaksiMenuIsiVoucherGameOnlineActivity.class);
		assertEquals("[Garena 33 Shell, Mobile Legends 86 Diamond, Steam Wallet 12.000]",
				items(game, R.id.sp_transaksi_form_isi_voucher_game_online_provider).toString());
		waitFor(() -> text(game.getWindow().getDecorView(), R.id.ed_transaksi_form_isi_voucher_game_online_harga)
				.equals("Rp 9.600"));
	}

	/** J28: a game voucher is bought; an empty phone number is refused on the form. */
	@Test
	public void voucherIsBought() {
		FormTransaksiMenuIsiVoucherGameOnlineActivity game = form(R.id.ll_transaksi_menu_isi_voucher_game_online,
				FormTransaksiMenuIsiVoucherGameOnlineActivity.class);
		type(game, R.id.ed_transaksi_form_isi_voucher_game_pengisian_ke, "1");
		pick(game, R.id.sp_transaksi_form_isi_voucher_game_online_provider, "Mobile Legends 86 Diamond");
		click(game, R.id.bt_transaksi_beli);
		assertEquals("Nomor HP tidak valid.", error(game, R.id.ed_transaksi_form_isi_voucher_game_online_no_hp));

		type(game, R.id.ed_transaksi_form_isi_voucher_game_online_no_hp, "087812345678");
		click(game, R.id.bt_transaksi_beli);
		String info = awaitInfo();
		assertTrue(info, info.startsWith("Transaksi Sukses|Mobile Legends 86 Diamond ke 087812345678 berhasil."));
		assertEquals(1_000_000 - 24_300, server.state().account("DL0001").balance);
		assertEquals("MLBB86", last().productCode);
	}

	/**
	 * J29: the BPJS bill is checked and shown for confirmation; an empty customer number is told
	 * first. The phone runs in Indonesian, whose currency format formatRupiah adjusts.
	 */
	@Test
	@Config(qualifiers = "in-rID")
	public void bpjsBillIsChecked() {
		FormTransaksiMenuBPJSActivity bpjs = form(R.id.ll_transaksi_menu_bpjs, FormTransaksiMenuBPJSActivity.class);
		type(bpjs, R.id.ed_transaksi_form_bpjs_no_hp, "081298765432");
		click(bpjs, R.id.bt_transaksi_beli);
		assertEquals("TRANSAKSI GAGAL!|Nomor Pelanggan harus diisi.", awaitInfo());
		dialog().dismiss();

		type(bpjs, R.id.ed_transaksi_form_bpjs_no_pelanggan, "8888801234567890");
		click(bpjs, R.id.bt_transaksi_beli);
		View check = awaitDialogWith(R.id.ed_dialog_bpjs_cek_tagihan_nama);
		assertEquals("8888801234567890", text(check, R.id.ed_dialog_bpjs_cek_tagihan_nomor_pelanggan));
		assertEquals("RINA WATI (3 PESERTA)", text(check, R.id.ed_dialog_bpjs_cek_tagihan_nama));
		assertEquals("Rp 150.000,00,-", text(check, R.id.ed_dialog_bpjs_cek_tagihan_nilai_tagihan));
		assertEquals("Rp 2.500,00,-", text(check, R.id.ed_dialog_bpjs_cek_tagihan_biaya_admin));
		assertEquals("Rp 152.500,00,-", text(check, R.id.ed_dialog_bpjs_cek_tagihan_total_bayar));
		assertEquals(1, server.state().inquiries().size());
	}

	/** J30: Kirim pays the checked BPJS bill: the balance is debited, the bill is paid and the receipt shown. */
	@Test
	public void bpjsBillIsPaid() {
		FormTransaksiMenuBPJSActivity bpjs = form(R.id.ll_transaksi_menu_bpjs, FormTransaksiMenuBPJSActivity.class);
		type(bpjs, R.id.ed_transaksi_form_bpjs_no_hp, "081298765432");
		type(bpjs, R.id.ed_transaksi_form_bpjs_no_pelanggan, "8888801234567890");
		click(bpjs, R.id.bt_transaksi_beli);
		View check = awaitDialogWith(R.id.ed_dialog_bpjs_cek_tagihan_nama);
		Dialog confirm = dialog();
		click(check, R.id.bt_kirim);

		String info = awaitInfo();
		assertFalse(confirm.isShowing());
		State.Transaction t = last();
		assertEquals("Transaksi Sukses|SN : \n     " + t.notaBeli
				+ "\n\nNomor Pelanggan : \n     8888801234567890\n\nNama Pelanggan : \n     RINA WATI (3 PESERTA)"
				+ "\n\nNilai Tagihan : \n     150000\n\nBiaya Admin : \n     2500\n\nTotal Bayar : \n     152500"
				+ "\n\n\nPembayaran BPJS Kesehatan berhasil. TRX ID: " + t.notaJual + ". Sisa saldo Rp 847.500."
				+ "\n\nSilahkan cek di laporan transaksi.", info);
		assertEquals(1_000_000 - 152_500, server.state().account("DL0001").balance);
		assertTrue(server.state().bill("BPJS", "8888801234567890").paid);
	}

	/** J13-J18 on FormTransaksiActivity. */
	@Test
	public void barsWorkOnTransaksi() {
		checkBars(0, FormTransaksiActivity.class);
	}

	/** J13-J18 on FormTransaksiMenuIsiPulsaAllOperatorActivity. */
	@Test
	public void barsWorkOnPulsa() {
		checkBars(R.id.ll_transaksi_menu_isi_pulsa_all_operator, FormTransaksiMenuIsiPulsaAllOperatorActivity.class);
	}

	/** J13-J18 on FormTransaksiMenuIsiPulsaTokenPLNActivity. */
	@Test
	public void barsWorkOnToken() {
		checkBars(R.id.ll_transaksi_menu_isi_pulsa_token_pln, FormTransaksiMenuIsiPulsaTokenPLNActivity.class);
	}

	/** J13-J18 on FormTransaksiMenuIsiVoucherGameOnlineActivity. */
	@Test
	public void barsWorkOnVoucher() {
		checkBars(R.id.ll_transaksi_menu_isi_voucher_game_online, FormTransaksiMenuIsiVoucherGameOnlineActivity.class);
	}

	/** J13-J18 on FormTransaksiMenuBPJSActivity. */
	@Test
	public void barsWorkOnBpjs() {
		checkBars(R.id.ll_transaksi_menu_bpjs, FormTransaksiMenuBPJSActivity.class);
	}

	// ---------------------------------------------------------------------------------------------

	/**
	 * J20 as the app runs it: the first visit to Transaksi starts the product download (J71-J78)
	 * into the store; once the rows are there, Transaksi's own menu item reopens it and it lists them.
	 */
	private FormTransaksiActivity reopenWithProducts(FormTransaksiActivity first) {
		waitFor(() -> !new RepositoryVoucherGamePLN().getAllVoucherGamePLN(first).isEmpty()
				&& new RepositoryMSISDN().getMSISDNByAwal(first, "62812") != null
				&& !new RepositoryPulsaElektrik().getAllPulsaElektrikByProvider(first, "PROXL").isEmpty());
		return next(openFrom(first), FormTransaksiActivity.class);
	}

	/** Opens the slide menu and taps its "Transaksi" item (J18). */
	private static Activity openFrom(Activity screen) {
		click(screen, R.id.bt_slide_menu);
		click(screen, R.id.ll_menu_transaksi);
		return screen;
	}

	/** Sign in, Transaksi (with the products downloaded), then the form's tile. */
	private <T extends Activity> T form(int tile, Class<T> screen) {
		FormTransaksiActivity transaksi = reopenWithProducts(transaksi());
		click(transaksi, tile);
		return next(transaksi, screen);
	}

	/** Types one character at a time, as a keyboard does (the pulsa form counts the changes). */
	private static void keyIn(Activity screen, int id, String text) {
		EditText field = screen.findViewById(id);
		for (char c : text.toCharArray()) {
			field.append(String.valueOf(c));
		}
	}

	private static String error(Activity screen, int id) {
		return String.valueOf(((EditText) screen.findViewById(id)).getError());
	}

	private static void assertStarted(Activity from, Class<? extends Activity> expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
	}

	/** Whether a dialog of this screen is showing (the login's progress dialog stays up on its own screen). */
	private static boolean showsDialog(Activity screen) {
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			if (d.isShowing() && ((ContextWrapper) d.getContext()).getBaseContext() == screen) {
				return true;
			}
		}
		return false;
	}

	/**
	 * J13-J18 on one screen: the slide menu opens and closes (J13); Bantuan shows the balance and
	 * closes the menu (J14); the menu items, the bottom bar and Back navigate (J18); the log item
	 * fetches the statuses and opens the log (J16); logout asks and signs out (J17); once the
	 * account has signed in on another phone, Bantuan's 202 signs this device out (J15).
	 */
	private void checkBars(int tile, Class<? extends Activity> screenClass) {
		Activity screen = open(transaksi(), tile, screenClass);
		checkSlideMenuShowsBalance(screen);
		if (tile == 0) {
			assertTrue(text(screen.getWindow().getDecorView(), R.id.tv_saldo)
					.contains("Saldo Deposit Anda 1.000.000 ("));
		}
		dialog().dismiss();
		checkNavigation(screen);
		checkLogTransaksi(screen);
		checkLogout(screen, R.id.bt_bottom_logout);
		checkInvalidDeviceSignsOut(open(transaksi(), tile, screenClass), R.id.ll_menu_bantuan);
	}

	/** From Transaksi, the form's tile (J21), or Transaksi itself for tile 0. */
	private static Activity open(FormTransaksiActivity transaksi, int tile, Class<? extends Activity> screen) {
		if (tile == 0) {
			return transaksi;
		}
		click(transaksi, tile);
		return next(transaksi, screen);
	}
}
