package com.mellato.mdpulsa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.annotation.Config;

import backend.State;

/** Laporan Dealer: FormLaporanDealerActivity and its tabs Data Mitra Agen, Rekap Transaksi Dealer, Cek Reward. */
public class LaporanDealerTest extends ReportTestCase {

	/** J53 (reached by J09 from the main menu): the dealer report hosts its three tabs, Data Mitra Agen first. */
	@Test
	public void laporanDealerHostsItsTabs() {
		FormLaporanDealerActivity dealer = openLaporanDealer();
		assertEquals("Data Mitra Agen", dealer.getTabHost().getCurrentTabTag());
		assertEquals(FormLaporanDealerTabRekapTransaksiDealerActivity.class.getName(), shadowOf(shadowOf(dealer.getTabHost())
				.getSpecByTag("Rekap Transaksi Dealer")).getContentAsIntent().getComponent().getClassName());
		assertEquals(FormLaporanDealerTabCekRewardActivity.class.getName(), shadowOf(shadowOf(dealer.getTabHost())
				.getSpecByTag("Cek Reward")).getContentAsIntent().getComponent().getClassName());
	}

	/** J54: the partners offered on open; all of them, one picked by id, and those found by name, each under its dealer. */
	@Test
	public void dataMitraListsAllByIdAndByName() {
		FormLaporanDealerTabDataMitraAgenActivity mitra = tab(openLaporanDealer(), "Data Mitra Agen",
				FormLaporanDealerTabDataMitraAgenActivity.class);
		Spinner cariId = mitra.findViewById(R.id.sp_laporan_dealer_daftar_mitra_cari_id);
		waitFor(() -> cariId.getAdapter() != null && cariId.getAdapter().getCount() == 3);
		assertEquals("AG0001 - Konter Maju Jaya", cariId.getAdapter().getItem(1));
		ListView list = mitra.findViewById(R.id.list_laporan_dealer_daftar_mitra);
		click(mitra, R.id.bt_laporan_dealer_daftar_mitra_tampilkan);
		View row = awaitRow(mitra, R.id.list_laporan_dealer_daftar_mitra);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("1", text(row, R.id.tv_list_laporan_dealer_daftar_mitra_nomor));
		assertEquals("AG0001", text(row, R.id.tv_list_laporan_dealer_daftar_mitra_id_mitra));
		assertEquals("Konter Maju Jaya", text(row, R.id.tv_list_laporan_dealer_daftar_mitra_nama_konter));
		assertEquals("DL0001", text(row, R.id.tv_list_laporan_dealer_daftar_mitra_id_dealer));
		assertEquals("AG", text(row, R.id.tv_list_laporan_dealer_daftar_mitra_level));
		assertEquals("Rp 250.000", text(row, R.id.tv_list_laporan_dealer_daftar_mitra_saldo));

		pick(mitra, R.id.sp_laporan_dealer_daftar_mitra_cari_id, "AG0002 - ");
		click(mitra, R.id.bt_laporan_dealer_daftar_mitra_tampilkan);
		waitFor(() -> list.getAdapter().getCount() == 1);
		assertEquals("AG0002", text(list.getAdapter().getView(0, null, list), R.id.tv_list_laporan_dealer_daftar_mitra_id_mitra));

		type(mitra, R.id.ed_laporan_dealer_daftar_mitra_cari_nama, "maju");
		click(mitra, R.id.bt_laporan_dealer_daftar_mitra_tampilkan);
		waitFor(() -> "AG0001".equals(text(list.getAdapter().getView(0, null, list), R.id.tv_list_laporan_dealer_daftar_mitra_id_mitra)));
		assertEquals(1, list.getAdapter().getCount());
	}

	/** J55: a partner's sale today shows in the dealer recap and its totals. */
	@Test
	@Config(qualifiers = "in-rID")
	public void rekapTransaksiDealerCountsSalesOfPartners() throws Exception {
		State.Transaction sale = buy("AG0001", "081234500002", "2222", "S10", "081299990001");
		FormLaporanDealerTabRekapTransaksiDealerActivity rekap = tab(openLaporanDealer(), "Rekap Transaksi Dealer",
				FormLaporanDealerTabRekapTransaksiDealerActivity.class);
		assertEquals(today(), text(rekap.getWindow().getDecorView(), R.id.ed_laporan_dealer_rekap_transaksi_tanggal_start));
		click(rekap, R.id.bt_laporan_dealer_rekap_transaksi_tampilkan);
		View row = awaitRow(rekap, R.id.list_laporan_dealer_rekap_transaksi);
		String uang = Double.toString(sale.price);
		assertEquals("AG0001", text(row, R.id.tv_list_laporan_dealer_rekap_transaksi_id_mitra));
		assertEquals("Konter Maju Jaya", text(row, R.id.tv_list_laporan_dealer_rekap_transaksi_nama));
		assertEquals("15-03-2023", text(row, R.id.tv_list_laporan_dealer_rekap_transaksi_tgl_daftar));
		assertEquals("1", text(row, R.id.tv_list_laporan_dealer_rekap_transaksi_unit));
		assertEquals("Rp. 10.500,00", text(row, R.id.tv_list_laporan_dealer_rekap_transaksi_nilai_transaksi));
		View screen = rekap.getWindow().getDecorView();
		assertEquals(View.VISIBLE, rekap.findViewById(R.id.ll_laporan_dealer_rekap_transaksi_unit_transaksi).getVisibility());
		assertEquals("1", text(screen, R.id.tv_laporan_dealer_rekap_transaksi_unit));
		assertEquals(uang, text(screen, R.id.tv_laporan_dealer_rekap_transaksi_nilai_transaksi));
	}

	/** J56: a partner's sale today earns its reward, shown per partner and in total. */
	@Test
	@Config(qualifiers = "in-rID")
	public void cekRewardShowsRewardOfSales() throws Exception {
		buy("AG0001", "081234500002", "2222", "S10", "081299990001");
		FormLaporanDealerTabCekRewardActivity reward = tab(openLaporanDealer(), "Cek Reward",
				FormLaporanDealerTabCekRewardActivity.class);
		click(reward, R.id.bt_laporan_dealer_cek_reward_tampilkan);
		View row = awaitRow(reward, R.id.list_laporan_dealer_cek_reward);
		assertEquals("AG0001", text(row, R.id.tv_list_laporan_dealer_cek_reward_id_mitra));
		assertEquals("Konter Maju Jaya", text(row, R.id.tv_list_laporan_dealer_cek_reward_nama));
		assertEquals("Rp. 50,00", text(row, R.id.tv_list_laporan_dealer_cek_reward_jumlah_reward));
		assertEquals(View.VISIBLE, reward.findViewById(R.id.ll_laporan_dealer_cek_reward_jumlah_reward).getVisibility());
		assertEquals("50.0", text(reward.getWindow().getDecorView(), R.id.tv_laporan_dealer_cek_reward_jumlah_reward));
	}

	/** J56: without sales in the range there is no reward, and the screen says so. */
	@Test
	public void cekRewardWithoutSalesSaysNone() {
		FormLaporanDealerTabCekRewardActivity reward = tab(openLaporanDealer(), "Cek Reward",
				FormLaporanDealerTabCekRewardActivity.class);
		click(reward, R.id.bt_laporan_dealer_cek_reward_tampilkan);
		assertEquals("Belum Ada Reward|Belum ada reward antara " + today() + " dan " + today() + ".", awaitInfo());
		assertEquals("0.0", text(reward.getWindow().getDecorView(), R.id.tv_laporan_dealer_cek_reward_jumlah_reward));
	}

	/** J13, J14 on the dealer report screen. */
	@Test
	public void slideMenuShowsBalance() {
		checkSlideMenuShowsBalance(openLaporanDealer());
	}

	/** J15 on the dealer report screen. */
	@Test
	public void invalidDeviceSignsOut() throws Exception {
		checkInvalidDeviceSignsOut(openLaporanDealer(), R.id.ll_menu_bantuan);
	}

	/** J17 on the dealer report screen. */
	@Test
	public void logoutOpensLogin() {
		checkLogout(openLaporanDealer(), R.id.bt_bottom_logout);
	}

	/** J16, J18 on the dealer report screen. */
	@Test
	public void menuNavigates() {
		FormLaporanDealerActivity dealer = openLaporanDealer();
		checkLogTransaksi(dealer);
		checkNavigation(dealer);
	}

	/** Signs the dealer in and opens Laporan Dealer from the main menu. */
	private FormLaporanDealerActivity openLaporanDealer() {
		MenuUtamaActivity menu = login(DEALER, DEALER_HP, DEALER_PIN);
		click(menu, R.id.bt_menu_utama_laporan_dealer);
		return next(menu, FormLaporanDealerActivity.class);
	}
}
