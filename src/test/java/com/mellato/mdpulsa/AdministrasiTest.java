package com.mellato.mdpulsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;

import org.junit.Test;

import java.util.List;

import backend.State;

/** Administrasi: FormAdministrasiActivity and its six dialogs. */
public class AdministrasiTest extends ServerTestCase {

	/** Signs in and opens Administrasi from the main menu, as the user does (J08). */
	private FormAdministrasiActivity open(String id, String hp, String pin) {
		MenuUtamaActivity menu = login(id, hp, pin);
		click(menu, R.id.bt_menu_utama_administrasi);
		return next(menu, FormAdministrasiActivity.class);
	}

	/** Taps a tile and returns the dialog it opens. */
	private static Dialog tile(FormAdministrasiActivity admin, int tileId) {
		click(admin, tileId);
		return dialog();
	}

	/** J57: the six tiles open their dialogs; the screen fetches no balance on open. */
	@Test
	public void opensWithSixTiles() {
		FormAdministrasiActivity admin = open("DL0001", "081234500001", "1111");
		assertEquals("Saldo Deposit Anda: -", text(admin.getWindow().getDecorView(), R.id.tv_saldo));
		int[][] tiles = {
				{R.id.ll_administrasi_menu_registrasi_agen, R.id.ed_registrasi_agen_no_hp_reseller},
				{R.id.ll_administrasi_menu_setting_harga, R.id.sp_setting_harga_id_mitra},
				{R.id.ll_administrasi_menu_isi_saldo_reseller, R.id.sp_isi_saldo_reseller_id_mitra},
				{R.id.ll_administrasi_menu_parallel_hp_transaksi, R.id.ed_parallel_hp_transaksi_no_hp},
				{R.id.ll_administrasi_menu_tiket_deposit, R.id.sp_tiket_deposit_bank},
				{R.id.ll_administrasi_menu_isi_saldo_mandiri, R.id.ed_isi_saldo_mandiri_isi_ke}};
		for (int[] t : tiles) {
			Dialog d = tile(admin, t[0]);
			assertTrue(d.isShowing());
			assertTrue(d.findViewById(t[1]) != null);
			d.findViewById(R.id.bt_batal).performClick();
			assertFalse(d.isShowing());
		}
	}

	/** J58: a dealer registers an agent, who is then offered among the partners. */
	@Test
	public void registrasiAgen() {
		FormAdministrasiActivity admin = open("DL0001", "081234500001", "1111");
		Dialog d = tile(admin, R.id.ll_administrasi_menu_registrasi_agen);
		type(d, R.id.ed_registrasi_agen_no_hp_reseller, "081355500077");
		type(d, R.id.ed_registrasi_agen_nama_toko, "Toko Maju & Jaya");
		type(d, R.id.ed_registrasi_agen_kontak, "Budi");
		type(d, R.id.ed_registrasi_agen_alamat, "Jl. Merdeka 1");
		type(d, R.id.ed_registrasi_agen_kota, "Bandung");
		type(d, R.id.ed_registrasi_agen_kode_pos, "40111");
		d.findViewById(R.id.bt_administrasi_registrasi_agen_kirim).performClick();

		String info = awaitInfo();
		assertTrue(info, info.startsWith("Registrasi Sukses|Registrasi Toko Maju & Jaya berhasil. ID: AG0003"));
		assertFalse(d.isShowing());
		State.Account agen = server.state().account("AG0003");
		assertEquals("DL0001", agen.upline);
		assertEquals("Toko Maju & Jaya", agen.name);

		// a later read: the partner list of another dialog now offers the new agent
		Dialog saldo = tile(admin, R.id.ll_administrasi_menu_isi_saldo_reseller);
		pick(saldo.findViewById(R.id.sp_isi_saldo_reseller_id_mitra), "AG0003 - Toko Maju & Jaya");
	}

	/** J58: an empty field is named before anything is sent; a refused number keeps the form. */
	@Test
	public void registrasiAgenChecksAndRefusal() {
		FormAdministrasiActivity admin = open("DL0001", "081234500001", "1111");
		Dialog d = tile(admin, R.id.ll_administrasi_menu_registrasi_agen);
		d.findViewById(R.id.bt_administrasi_registrasi_agen_kirim).performClick();
		assertEquals("Mohon form di bawah ini diisi dengan lengkap!|Nomor HP Reseller harus diisi.", awaitInfo());

		type(d, R.id.ed_registrasi_agen_no_hp_reseller, "081234500002");
		type(d, R.id.ed_registrasi_agen_nama_toko, "Toko");
		type(d, R.id.ed_registrasi_agen_kontak, "Budi");
		type(d, R.id.ed_registrasi_agen_alamat, "Jl. Merdeka 1");
		type(d, R.id.ed_registrasi_agen_kota, "Bandung");
		d.findViewById(R.id.bt_administrasi_registrasi_agen_kirim).performClick();
		assertEquals("Mohon form di bawah ini diisi dengan lengkap!|Kode Pos harus diisi.", awaitInfo());

		type(d, R.id.ed_registrasi_agen_kode_pos, "40111");
		d.findViewById(R.id.bt_administrasi_registrasi_agen_kirim).performClick();
		assertEquals("Registrasi Gagal|Nomor HP 081234500002 sudah terdaftar.", awaitInfo("Registrasi Gagal"));
		assertTrue(d.isShowing());
		assertEquals(4, server.state().accounts().size());
	}

	/**
	 * J59, J18: prices raised for every provider, then for one provider (a missing provider is
	 * named first); the price screen then shows the agent's raised prices.
	 */
	@Test
	public void settingHarga() {
		FormAdministrasiActivity admin = open("DL0001", "081234500001", "1111");
		Dialog d = tile(admin, R.id.ll_administrasi_menu_setting_harga);
		pick(d.findViewById(R.id.sp_setting_harga_id_mitra), "AG0001 - " + server.state().account("AG0001").name);
		type(d, R.id.ed_setting_harga_nominal_up_harga, "500");
		d.findViewById(R.id.bt_kirim).performClick();
		String info = awaitInfo();
		assertTrue(info, info.startsWith("Setting Harga Sukses|"));
		assertEquals(Long.valueOf(500), server.state().account("AG0001").markups.get("SEMUA"));

		d = tile(admin, R.id.ll_administrasi_menu_setting_harga);
		pick(d.findViewById(R.id.sp_setting_harga_id_mitra), "AG0001 - " + server.state().account("AG0001").name);
		d.findViewById(R.id.rb_setting_harga_per_provider).performClick();
		assertEquals(View.VISIBLE, d.findViewById(R.id.ll_setting_harga_daftar_provider).getVisibility());
		type(d, R.id.ed_setting_harga_nominal_up_harga, "300");
		d.findViewById(R.id.bt_kirim).performClick();
		assertEquals("SETTING HARGA GAGAL!|Pilih nama provider terlebih dahulu.", awaitInfo());

		pick(d.findViewById(R.id.sp_setting_harga_id_provider), "TELKOMSEL");
		d.findViewById(R.id.bt_kirim).performClick();
		awaitInfo("Setting Harga Sukses");
		assertEquals(Long.valueOf(300), server.state().account("AG0001").markups.get("TSEL"));
		dialog().findViewById(R.id.bt_ic_info_ok_1).performClick();

		click(admin, R.id.bt_slide_menu);
		click(admin, R.id.ll_menu_produk);
		FormProdukHargaActivity produk = next(admin, FormProdukHargaActivity.class);
		pick(produk, R.id.sp_id_mitra, "AG0001 - Konter Maju Jaya");
		List<String> tiles = ProdukHargaTest.cari(produk);
		assertTrue(ProdukHargaTest.tap(produk, tiles, "TELKOMSEL").contains("S10 | Telkomsel 10.000 | Rp 10.800"));
		dialog().dismiss();
		assertTrue(ProdukHargaTest.tap(produk, tiles, "XL").contains("X10 | XL 10.000 | Rp 11.350"));
	}

	/** J60, J14: a deposit to an agent is seen in the dealer's balance. */
	@Test
	public void isiSaldoReseller() {
		FormAdministrasiActivity admin = open("DL0001", "081234500001", "1111");
		Dialog d = tile(admin, R.id.ll_administrasi_menu_isi_saldo_reseller);
		pick(d.findViewById(R.id.sp_isi_saldo_reseller_id_mitra), "AG0001 - " + server.state().account("AG0001").name);
		type(d, R.id.ed_isi_saldo_reseller_nominal_deposit, "0");
		d.findViewById(R.id.bt_kirim).performClick();
		assertEquals("ISI SALDO GAGAL!|Nominal deposit harus lebih dari Rp. 0,-", awaitInfo());
		type(d, R.id.ed_isi_saldo_reseller_nominal_deposit, "  ");
		d.findViewById(R.id.bt_kirim).performClick();
		assertEquals("ISI SALDO GAGAL!|Nominal deposit harus lebih dari Rp. 0,-", awaitInfo());

		type(d, R.id.ed_isi_saldo_reseller_nominal_deposit, "50000");
		d.findViewById(R.id.bt_kirim).performClick();
		awaitInfo("Isi Saldo Reseller Sukses!");
		assertFalse(d.isShowing());
		assertEquals(300000, server.state().account("AG0001").balance);
		dialog().findViewById(R.id.bt_ic_info_ok_1).performClick();

		assertTrue(cekSaldo(admin).startsWith("Cek Saldo|Saldo Deposit Anda 950.000"));
	}

	/** J61: a parallel number is added to an agent; an empty number is named first. */
	@Test
	public void parallelHpTransaksi() {
		FormAdministrasiActivity admin = open("DL0001", "081234500001", "1111");
		Dialog d = tile(admin, R.id.ll_administrasi_menu_parallel_hp_transaksi);
		pick(d.findViewById(R.id.sp_parallel_hp_transaksi_id_mitra), "AG0001 - " + server.state().account("AG0001").name);
		d.findViewById(R.id.bt_kirim).performClick();
		assertEquals("Registrasi Paralel HP Gagal!|Masukkan nomor HP parallel terlebih dahulu.", awaitInfo());

		type(d, R.id.ed_parallel_hp_transaksi_no_hp, "081299988877");
		d.findViewById(R.id.bt_kirim).performClick();
		awaitInfo("Registrasi Paralel HP Sukses");
		assertTrue(server.state().account("AG0001").phones.contains("081299988877"));
	}

	/** J62: a deposit ticket for a bank from the bank list; a refused bank gets the failure dialog. */
	@Test
	public void tiketDeposit() {
		FormAdministrasiActivity admin = open("AG0001", "081234500002", "2222");
		Dialog d = tile(admin, R.id.ll_administrasi_menu_tiket_deposit);
		pick(d.findViewById(R.id.sp_tiket_deposit_bank), "BNI");
		type(d, R.id.ed_tiket_deposit_nominal, "100000");
		d.findViewById(R.id.bt_kirim).performClick();
		assertEquals("Tiket Deposit Gagal|Rekening BNI sedang tidak menerima deposit.", awaitInfo("Tiket Deposit Gagal"));
		assertFalse(d.isShowing());
		dialog().findViewById(R.id.bt_ic_info_ok_1).performClick();

		d = tile(admin, R.id.ll_administrasi_menu_tiket_deposit);
		pick(d.findViewById(R.id.sp_tiket_deposit_bank), "MANDIRI");
		type(d, R.id.ed_tiket_deposit_nominal, "100000");
		d.findViewById(R.id.bt_kirim).performClick();
		String info = awaitInfo();
		assertTrue(info, info.startsWith("Tiket Deposit Sukses|Tiket "));
		State.DepositTicket t = server.state().depositTickets().get(0);
		assertEquals("AG0001", t.accountId);
		assertEquals("MANDIRI", t.bank);
		assertEquals(100000, t.nominal);
	}

	/** J63, J14: a self top-up is seen in the balance; an empty "isi ke" is named first. */
	@Test
	public void isiSaldoMandiri() {
		FormAdministrasiActivity admin = open("DL0001", "081234500001", "1111");
		Dialog d = tile(admin, R.id.ll_administrasi_menu_isi_saldo_mandiri);
		type(d, R.id.ed_isi_saldo_mandiri_nominal_deposit, "100000");
		d.findViewById(R.id.bt_kirim).performClick();
		assertEquals("ISI SALDO GAGAL!|Masukkan jumlah isian ke berapa terlebih dahulu.", awaitInfo());

		type(d, R.id.ed_isi_saldo_mandiri_isi_ke, "1.5");
		d.findViewById(R.id.bt_kirim).performClick();
		assertEquals("ISI SALDO GAGAL!|Isian ke berapa harus lebih dari 0.", awaitInfo());

		type(d, R.id.ed_isi_saldo_mandiri_isi_ke, "1");
		d.findViewById(R.id.bt_kirim).performClick();
		awaitInfo("Isi Saldo Mandiri Sukses");
		assertEquals(1100000, server.state().account("DL0001").balance);
		dialog().findViewById(R.id.bt_ic_info_ok_1).performClick();

		assertTrue(cekSaldo(admin).startsWith("Cek Saldo|Saldo Deposit Anda 1.100.000"));
		assertTrue(text(admin.getWindow().getDecorView(), R.id.tv_saldo).contains("1.100.000"));
	}

	/** J15: when the server ends the session, the balance check signs the user out on OK. */
	@Test
	public void invalidSessionSignsOut() {
		FormAdministrasiActivity admin = open("DL0001", "081234500001", "1111");
		server.state().account("DL0001").blocked = true;
		assertEquals("ID Perangkat Tidak Valid|Akun tidak aktif. Silakan hubungi upline Anda.", cekSaldo(admin));
		dialog().findViewById(R.id.bt_ic_info_ok_1).performClick();
		assertEquals("", GlobalDataStore.login_TOKEN);
		MainActivity main = next(admin, MainActivity.class);
		assertTrue(main.findViewById(R.id.ed_login_id_mitra).isShown());
	}

	/** J13, J18: the slide menu opens and closes, and its items open the other screens. */
	@Test
	public void slideMenuAndBottomBar() {
		FormAdministrasiActivity admin = open("DL0001", "081234500001", "1111");
		checkSlideMenuOpensAndCloses(admin);
		checkNavigation(admin);
	}

	/** J16: the transaction log opens once the status list has come. */
	@Test
	public void logTransaksi() {
		checkLogTransaksi(open("DL0001", "081234500001", "1111"));
	}

	/** J17: logging out ends the session on the server and returns to the login screen. */
	@Test
	public void logout() {
		checkLogout(open("DL0001", "081234500001", "1111"), R.id.bt_bottom_logout);
	}
}
