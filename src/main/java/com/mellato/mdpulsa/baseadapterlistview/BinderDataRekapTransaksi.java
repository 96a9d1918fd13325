/*
 * Shows a transaction recap as ListView rows with four columns: a running number, the product
 * NAMA, the UNIT count and the RUPIAH value as formatted money. getView inflates the recap row
 * layout only when no recycled view is offered, caches the four TextViews in a ViewHolder stored
 * as the view's tag, and styles them once from GlobalDataStore.screenSizeInc.
 * textUIListRekapTransaksi acts on the shared holder field, so getView must set the new holder
 * before calling it; after that, every call rewrites all four texts for the current position.
 */
package com.mellato.mdpulsa.baseadapterlistview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellato.mdpulsa.R;
import com.mellato.mdpulsa.dataarray.DataLaporanRekapTransaksi;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

public class BinderDataRekapTransaksi extends BaseAdapter{
	Activity act;
	List<DataLaporanRekapTransaksi> dataCollection;
	LayoutInflater inflater;
	ImageView thumb_image;
	ViewHolder holder;
	
	public BinderDataRekapTransaksi() {}
	
	/**
	 * The parameter act shadows the field, hence this.act; the list is kept by reference, not
	 * copied.
	 */
	public BinderDataRekapTransaksi(Activity act, List<DataLaporanRekapTransaksi> adapter){
		dataCollection = adapter;
		this.act = act;
		inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return dataCollection.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Reused rows keep the sizes and bold typeface from their first inflation, since styling runs
	 * only in the null branch.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		if (convertView == null){
			vi = inflater.inflate(R.layout.list_laporan_rekap_transaksi, null);
			holder = new ViewHolder();
			holder.tvListLaporanRekapTransaksiNomer			=	(TextView) vi.findViewById(R.id.tv_list_laporan_rekap_transaksi_nomer);
			holder.tvListLaporanRekapTransaksiProduk		=	(TextView) vi.findViewById(R.id.tv_list_laporan_rekap_transaksi_produk);
			holder.tvListLaporanRekapTransaksiUnit			=	(TextView) vi.findViewById(R.id.tv_list_laporan_rekap_transaksi_unit);
			holder.tvListLaporanRekapTransaksiNilaiTransaksi=	(TextView) vi.findViewById(R.id.tv_list_laporan_rekap_transaksi_nilai_transaksi);
			textUIListRekapTransaksi(GlobalDataStore.screenSizeInc);
			vi.setTag(holder);
		}else{
			holder = (ViewHolder) vi.getTag();
		}
		// The number column is 1-based and derived from the position, not from the data: position
		// 0 shows "1", position 9 shows "10".
		holder.tvListLaporanRekapTransaksiNomer.setText(Integer.toString(position+1));
		holder.tvListLaporanRekapTransaksiProduk.setText(dataCollection.get(position).NAMA);
		// UNIT is converted with Integer.toString, so it appears without grouping, e.g. 1500 as
		// "1500".
		holder.tvListLaporanRekapTransaksiUnit.setText(Integer.toString(dataCollection.get(position).UNIT));
		// The value is shown in the formatRupiah style, e.g. 12000000.0 as a grouped
		// "Rp. " amount.
		holder.tvListLaporanRekapTransaksiNilaiTransaksi.setText(formatRupiah(Double.toString(dataCollection.get(position).RUPIAH)));
		return vi;
	}
	
	/**
	 * RUPIAH arrives as a double turned into text by Double.toString and parsed back here, so a
	 * value like 12000000.0 survives the round trip; separators are forced to ',' for decimals and
	 * '.' for grouping while fraction digits follow the default locale's currency pattern, and
	 * "Rp. " is prepended by hand.
	 */
	public String formatRupiah(String nilaiUang){
		Double harga = Double.parseDouble(nilaiUang);
				
		DecimalFormat df = (DecimalFormat) DecimalFormat.getCurrencyInstance();
		DecimalFormatSymbols dfs = new DecimalFormatSymbols();
			dfs.setCurrencySymbol("");
			dfs.setMonetaryDecimalSeparator(',');
			dfs.setGroupingSeparator('.');
			df.setDecimalFormatSymbols(dfs);
		return ("Rp. " + df.format(harga));
	}
	
	// Scales the row text to the screen diagonal in inches; all columns bold
	public void textUIListRekapTransaksi(Double sizeScreenInch){
		// At 4.0 inches or less a fixed 12sp is used, above 4.0 up to 5.5 the small appearance,
		// above 5.5 the medium one; a NaN size matches no band and leaves the layout's style, and
		// sizeScreenInch must be non-null because the comparisons unbox it.
		if (sizeScreenInch <= 4) {
			holder.tvListLaporanRekapTransaksiNomer.setTextSize(12f);
			holder.tvListLaporanRekapTransaksiNomer.setTypeface(null,Typeface.BOLD);
			
			holder.tvListLaporanRekapTransaksiProduk.setTextSize(12f);
			holder.tvListLaporanRekapTransaksiProduk.setTypeface(null,Typeface.BOLD);
			
			holder.tvListLaporanRekapTransaksiUnit.setTextSize(12f);
			holder.tvListLaporanRekapTransaksiUnit.setTypeface(null,Typeface.BOLD);
			
			holder.tvListLaporanRekapTransaksiNilaiTransaksi.setTextSize(12f);
			holder.tvListLaporanRekapTransaksiNilaiTransaksi.setTypeface(null,Typeface.BOLD);
		} else if (sizeScreenInch <= 5.5) {
			holder.tvListLaporanRekapTransaksiNomer.setTextAppearance(act, android.R.style.TextAppearance_Small);
			holder.tvListLaporanRekapTransaksiNomer.setTypeface(null,Typeface.BOLD);
			
			holder.tvListLaporanRekapTransaksiProduk.setTextAppearance(act, android.R.style.TextAppearance_Small);
			holder.tvListLaporanRekapTransaksiProduk.setTypeface(null,Typeface.BOLD);
			
			holder.tvListLaporanRekapTransaksiUnit.setTextAppearance(act, android.R.style.TextAppearance_Small);
			holder.tvListLaporanRekapTransaksiUnit.setTypeface(null,Typeface.BOLD);
			
			holder.tvListLaporanRekapTransaksiNilaiTransaksi.setTextAppearance(act, android.R.style.TextAppearance_Small);
			holder.tvListLaporanRekapTransaksiNilaiTransaksi.setTypeface(null,Typeface.BOLD);
		} else if (sizeScreenInch > 5.5){
			holder.tvListLaporanRekapTransaksiNomer.setTextAppearance(act, android.R.style.TextAppearance_Medium);
			holder.tvListLaporanRekapTransaksiNomer.setTypeface(null,Typeface.BOLD);
			
			holder.tvListLaporanRekapTransaksiProduk.setTextAppearance(act, android.R.style.TextAppearance_Medium);
			holder.tvListLaporanRekapTransaksiProduk.setTypeface(null,Typeface.BOLD);
			
			holder.tvListLaporanRekapTransaksiUnit.setTextAppearance(act, android.R.style.TextAppearance_Medium);
			holder.tvListLaporanRekapTransaksiUnit.setTypeface(null,Typeface.BOLD);
			
			holder.tvListLaporanRekapTransaksiNilaiTransaksi.setTextAppearance(act, android.R.style.TextAppearance_Medium);
			holder.tvListLaporanRekapTransaksiNilaiTransaksi.setTypeface(null,Typeface.BOLD);
		}
	}
	
	static class ViewHolder {
		TextView tvListLaporanRekapTransaksiNomer;
		TextView tvListLaporanRekapTransaksiProduk;
		TextView tvListLaporanRekapTransaksiUnit;
		TextView tvListLaporanRekapTransaksiNilaiTransaksi;
	}
}
