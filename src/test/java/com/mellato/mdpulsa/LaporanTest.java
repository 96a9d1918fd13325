package com.mellato.mdpulsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.Config;

import backend.State;

/** Laporan: FormLaporanActivity and its tabs Detail Transaksi and Rekap Transaksi. */
public class LaporanTest extends ReportTestCase {

	/** J50 (reached by J09 from the main menu): the report hosts Detail Transaksi, shown first, and Rekap Transaksi. */
	@Test
	public void laporanHostsItsTabs() {
		FormLaporanActivity laporan = openLaporan();
		assertEquals("Detail Transaksi", laporan.getTabHost().getCurrentTabTag());
		assertEquals(FormLaporanTabRekapTransaksiActivity.class.getName(), shadowOf(shadowOf(laporan.getTabHost())
				.getSpecByTag("Rekap Transaksi")).getContentAsIntent().getComponent().getClassName());
		FormLaporanTabDetailTransaksiActivity detail = tab(laporan, "Detail Transaksi",
				FormLaporanTabDetailTransaksiActivity.class);
		assertEquals(today(), text(detail.getWindow().getDecorView(), R.id.ed_laporan_detail_transaksi_tanggal_start));
	}

	/** J51: a partner's purchase today shows in its detail report, with the debit and credit totals. */
	@Test
	@Config(qualifiers = "in-rID")
	public void detailTransaksiShowsLedgerOfPartner() throws Exception {
		State.Transaction sale = buy("AG0001", "081234500002", "2222", "S10", "081299990001");
		FormLaporanTabDetailTransaksiActivity detail = tab(openLaporan(), "Detail Transaksi",
				FormLaporanTabDetailTransaksiActivity.class);
		pick(detail, R.id.sp_laporan_id_mitra, "AG0001 - ");
		click(detail, R.id.bt_laporan_detail_transaksi_tampilkan);
		View row = awaitRow(detail, R.id.list_laporan_detail_transaksi);
		String kredit = Double.toString(sale.price);
		assertEquals(sale.notaJual, text(row, R.id.tv_list_laporan_detail_transaksi_nota_jual));
		assertEquals("081299990001 - S10", text(row, R.id.tv_laporan_detail_transaksi_no_hp_kode_produk));
		assertEquals("Rp. 0,00", text(row, R.id.tv_laporan_detail_transaksi_debet));
		assertEquals("Rp. 10.500,00", text(row, R.id.tv_laporan_detail_transaksi_kredit));
		View screen = detail.getWindow().getDecorView();
		assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_laporan_detail_transaksi_debet_kredit).getVisibility());
		assertEquals("0.0", text(screen, R.id.tv_laporan_detail_transaksi_total_debet));
		assertEquals(kredit, text(screen, R.id.tv_laporan_detail_transaksi_total_kredit));
	}

	/** J49: Set without tapping a day keeps the date the end picker shows, not the day picked for the start. */
	@Test
	public void datePickerSetWithoutTapKeepsShownDate() {
		FormLaporanTabDetailTransaksiActivity detail = tab(openLaporan(), "Detail Transaksi",
				FormLaporanTabDetailTransaksiActivity.class);
		View screen = detail.getWindow().getDecorView();
		touch(detail.findViewById(R.id.ed_laporan_detail_transaksi_tanggal_start));
		View picker = dialog().getWindow().getDecorView();
		tapDayOfNextMonth(picker.findViewById(R.id.calendarView));
		picker.findViewById(R.id.dialog_set_tanggal).performClick();
		assertNotEquals(today(), text(screen, R.id.ed_laporan_detail_transaksi_tanggal_start));

		touch(detail.findViewById(R.id.ed_laporan_detail_transaksi_tanggal_end));
		dialog().findViewById(R.id.dialog_set_tanggal).performClick();
		assertEquals(today(), text(screen, R.id.ed_laporan_detail_transaksi_tanggal_end));
	}

	/** J51: without a partner chosen nothing is sent and the screen asks for all data. */
	@Test
	public void detailTransaksiWithoutPartnerAsksForAllData() {
		FormLaporanTabDetailTransaksiActivity detail = tab(openLaporan(), "Detail Transaksi",
				FormLaporanTabDetailTransaksiActivity.class);
		click(detail, R.id.bt_laporan_detail_transaksi_tampilkan);
		assertEquals("Inputan Tidak Lengkap|Data harus diisi semua.", awaitInfo());
	}

	/** J52: the recap groups a partner's sales by product, with the totals the app adds up. */
	@Test
	@Config(qualifiers = "in-rID")
	public void rekapTransaksiSumsSalesOfPartner() throws Exception {
		State.Transaction sale = buy("AG0001", "081234500002", "2222", "S10", "081299990001");
		FormLaporanTabRekapTransaksiActivity rekap = tab(openLaporan(), "Rekap Transaksi",
				FormLaporanTabRekapTransaksiActivity.class);
		pick(rekap, R.id.sp_laporan_id_mitra, "AG0001 - ");
		click(rekap, R.id.bt_laporan_rekap_transaksi_tampilkan);
		View row = awaitRow(rekap, R.id.list_laporan_rekap_transaksi);
		String nilai = Double.toString(sale.price);
		assertEquals("1", text(row, R.id.tv_list_laporan_rekap_transaksi_nomer));
		assertEquals(sale.productName, text(row, R.id.tv_list_laporan_rekap_transaksi_produk));
		assertEquals("1", text(row, R.id.tv_list_laporan_rekap_transaksi_unit));
		assertEquals("Rp. 10.500,00", text(row, R.id.tv_list_laporan_rekap_transaksi_nilai_transaksi));
		View screen = rekap.getWindow().getDecorView();
		assertEquals(View.VISIBLE, rekap.findViewById(R.id.ll_laporan_rekap_transaksi_unit_transaksi).getVisibility());
		assertEquals("1", text(screen, R.id.tv_laporan_rekap_transaksi_unit));
		assertEquals(nilai, text(screen, R.id.tv_laporan_rekap_transaksi_nilai_transaksi));
	}

	/** J52: a partner without sales in the range gets an empty recap and the server's message. */
	@Test
	public void rekapTransaksiWithoutSalesSaysNone() {
		FormLaporanTabRekapTransaksiActivity rekap = tab(openLaporan(), "Rekap Transaksi",
				FormLaporanTabRekapTransaksiActivity.class);
		pick(rekap, R.id.sp_laporan_id_mitra, "AG0002 - ");
		click(rekap, R.id.bt_laporan_rekap_transaksi_tampilkan);
		assertEquals("Belum Ada Transaksi|Belum ada transaksi AG0002 antara " + today() + " dan " + today() + ".",
				awaitInfo());
		assertEquals(View.GONE, rekap.findViewById(R.id.ll_laporan_rekap_transaksi_unit_transaksi).getVisibility());
		assertEquals("0", text(rekap.getWindow().getDecorView(), R.id.tv_laporan_rekap_transaksi_unit));
	}

	/** J13, J14 on the report screen. */
	@Test
	public void slideMenuShowsBalance() {
		checkSlideMenuShowsBalance(openLaporan());
	}

	/** J15 on the report screen. */
	@Test
	public void invalidDeviceSignsOut() throws Exception {
		checkInvalidDeviceSignsOut(openLaporan(), R.id.ll_menu_bantuan);
	}

	/** J17 on the report screen. */
	@Test
	public void logoutOpensLogin() {
		checkLogout(openLaporan(), R.id.bt_bottom_logout);
	}

	/** J16, J18 on the report screen. */
	@Test
	public void menuNavigates() {
		FormLaporanActivity laporan = openLaporan();
		checkLogTransaksi(laporan);
		checkNavigation(laporan);
	}

	/** Signs the dealer in and opens Laporan from the main menu. */
	private FormLaporanActivity openLaporan() {
		MenuUtamaActivity menu = login(DEALER, DEALER_HP, DEALER_PIN);
		click(menu, R.id.bt_menu_utama_laporan);
		return next(menu, FormLaporanActivity.class);
	}
}
