package com.mellato.mdpulsa;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Holds the views of four dialogs and restyles them by screen diagonal in inches. Every method
 * uses the same three tiers: up to 4.5, above 4.5 up to 6.5, and above 6.5.
 */
public class FormAdministrasiActivity extends Activity implements AdapterView.OnItemSelectedListener {
	/**
	 * Nothing in this class assigns these fields. Each textUI method dereferences its whole group,
	 * so the group must be bound before that method runs, or the call throws NullPointerException.
	 */
	TextView tvDialogIsiSaldoMandiriTitle,
			 tvDialogIsiSaldoMandiriSubTitle,
			 tvDialogIsiSaldoMandiriNominalDeposit,
			 tvDialogIsiSaldoMandiriPengisianKe;
	EditText edIsiSaldoMandiriNominalDeposit,
			 edIsiSaldoMandiriIsiKe;
	TextView tvDialogIsiSaldoResellerTitle,
			 tvDialogIsiSaldoResellerSubTitle,
			 tvDialogIsiSaldoResellerIdMitra,
			 tvDialogIsiSaldoResellerNominalDeposit;
	EditText edIsiSaldoResellerNominalDeposit;
	TextView tvDialogParallelHPTransaksiTitle,
			 tvDialogParallelHPTransaksiSubTitle,
			 tvDialogParallelHPTransaksiIdMitra,
			 tvDialogParallelHPTransaksiNomorHPParallel;
	EditText edParallelHPTransaksiNomorHP;
	TextView tvDialogSettingHargaTitle,
			 tvDialogSettingHargaSubTitle,
			 tvDialogSettingHargaBerdasarkan,
			 tvDialogSettingHargaIdProvider,
			 tvDialogSettingHargaIdMitra,
			 tvDialogNominalUpHarga;
	EditText edSettingHargaNominalUpHarga;
	RadioButton rbSettingHargaSemuaProvider, rbSettingHargaPerProvider;
	
    /**
     * Worked tiers: 4.0 or exactly 4.5 gives the small tier, 5.0 or exactly 6.5 the middle tier,
     * and 7.0 the large tier. The parameter is a boxed Double, so null throws NullPointerException
     * at the first comparison.
     */
    public void textUIDialogIsiSaldoMandiri (Double sizeScreenInch) {
    	if (sizeScreenInch <= 4.5) {
			tvDialogIsiSaldoMandiriTitle.setTextAppearance(this, android.R.style.TextAppearance_Small);
			// setTextAppearance applies the typeface and text color defined by the style. Bold and
			// white must therefore be set after it; reversing the order would let the style
			// overwrite them.
			tvDialogIsiSaldoMandiriTitle.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoMandiriTitle.setTextColor(Color.WHITE);
			tvDialogIsiSaldoMandiriSubTitle.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogIsiSaldoMandiriSubTitle.setTextColor(Color.WHITE);
			
			// In the small tier the labels get a fixed 12sp instead of a style. setTextSize leaves
			// typeface and color alone, so the order of the following two calls does not matter
			// here.
			tvDialogIsiSaldoMandiriNominalDeposit.setTextSize(12);
			tvDialogIsiSaldoMandiriNominalDeposit.setTypeface(null, Typeface.BOLD);
			// The labels use the same red, 204/0/0, in every tier of every dialog. Change it in
			// all branches together or the tiers will look different.
			tvDialogIsiSaldoMandiriNominalDeposit.setTextColor(Color.rgb(204, 0, 0));
			tvDialogIsiSaldoMandiriPengisianKe.setTextSize(12);
			tvDialogIsiSaldoMandiriPengisianKe.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoMandiriPengisianKe.setTextColor(Color.rgb(204, 0, 0));
			
			// Input fields only receive a TextAppearance, with no explicit color, so their text
			// color is whatever that style supplies.
			edIsiSaldoMandiriNominalDeposit.setTextAppearance(this, android.R.style.TextAppearance_Small);
			edIsiSaldoMandiriIsiKe.setTextAppearance(this, android.R.style.TextAppearance_Small);
    	} else if (sizeScreenInch <= 6.5) {
			// In the middle tier only the title grows to Medium and the subtitle stays Small. In
			// the large tier both become Large.
			tvDialogIsiSaldoMandiriTitle.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvDialogIsiSaldoMandiriTitle.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoMandiriTitle.setTextColor(Color.WHITE);
			tvDialogIsiSaldoMandiriSubTitle.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogIsiSaldoMandiriSubTitle.setTextColor(Color.WHITE);
			
			// From this tier up the labels use a style instead of a fixed size, so the bold and
			// red calls must keep following it.
			tvDialogIsiSaldoMandiriNominalDeposit.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogIsiSaldoMandiriNominalDeposit.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoMandiriNominalDeposit.setTextColor(Color.rgb(204, 0, 0));
			tvDialogIsiSaldoMandiriPengisianKe.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogIsiSaldoMandiriPengisianKe.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoMandiriPengisianKe.setTextColor(Color.rgb(204, 0, 0));
			
			edIsiSaldoMandiriNominalDeposit.setTextAppearance(this, android.R.style.TextAppearance_Small);
			edIsiSaldoMandiriIsiKe.setTextAppearance(this, android.R.style.TextAppearance_Small);
    	} else if (sizeScreenInch > 6.5) {
			tvDialogIsiSaldoMandiriTitle.setTextAppearance(this, android.R.style.TextAppearance_Large);
			tvDialogIsiSaldoMandiriTitle.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoMandiriTitle.setTextColor(Color.WHITE);
			tvDialogIsiSaldoMandiriSubTitle.setTextAppearance(this, android.R.style.TextAppearance_Large);
			tvDialogIsiSaldoMandiriSubTitle.setTextColor(Color.WHITE);
			
			tvDialogIsiSaldoMandiriNominalDeposit.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvDialogIsiSaldoMandiriNominalDeposit.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoMandiriNominalDeposit.setTextColor(Color.rgb(204, 0, 0));
			tvDialogIsiSaldoMandiriPengisianKe.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvDialogIsiSaldoMandiriPengisianKe.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoMandiriPengisianKe.setTextColor(Color.rgb(204, 0, 0));
			
			edIsiSaldoMandiriNominalDeposit.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			edIsiSaldoMandiriIsiKe.setTextAppearance(this, android.R.style.TextAppearance_Medium);
    	}
    }
    
    /**
     * Same tiers and call order as the Mandiri dialog, applied to the reseller dialog's title,
     * subtitle, two labels and single input field.
     */
    public void textUIDialogIsiSaldoReseller (Double sizeScreenInch) {
    	if (sizeScreenInch <= 4.5) {
			tvDialogIsiSaldoResellerTitle.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogIsiSaldoResellerTitle.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoResellerTitle.setTextColor(Color.WHITE);
			tvDialogIsiSaldoResellerSubTitle.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogIsiSaldoResellerSubTitle.setTextColor(Color.WHITE);
			
			tvDialogIsiSaldoResellerIdMitra.setTextSize(12);
			tvDialogIsiSaldoResellerIdMitra.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoResellerIdMitra.setTextColor(Color.rgb(204, 0, 0));
			tvDialogIsiSaldoResellerNominalDeposit.setTextSize(12);
			tvDialogIsiSaldoResellerNominalDeposit.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoResellerNominalDeposit.setTextColor(Color.rgb(204, 0, 0));
			
			edIsiSaldoResellerNominalDeposit.setTextAppearance(this, android.R.style.TextAppearance_Small);
    	} else if (sizeScreenInch <= 6.5) {
			tvDialogIsiSaldoResellerTitle.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvDialogIsiSaldoResellerTitle.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoResellerTitle.setTextColor(Color.WHITE);
			tvDialogIsiSaldoResellerSubTitle.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogIsiSaldoResellerSubTitle.setTextColor(Color.WHITE);
			
			tvDialogIsiSaldoResellerIdMitra.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogIsiSaldoResellerIdMitra.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoResellerIdMitra.setTextColor(Color.rgb(204, 0, 0));
			tvDialogIsiSaldoResellerNominalDeposit.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogIsiSaldoResellerNominalDeposit.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoResellerNominalDeposit.setTextColor(Color.rgb(204, 0, 0));
			
			edIsiSaldoResellerNominalDeposit.setTextAppearance(this, android.R.style.TextAppearance_Small);
    	} else if (sizeScreenInch > 6.5) {
			tvDialogIsiSaldoResellerTitle.setTextAppearance(this, android.R.style.TextAppearance_Large);
			tvDialogIsiSaldoResellerTitle.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoResellerTitle.setTextColor(Color.WHITE);
			tvDialogIsiSaldoResellerSubTitle.setTextAppearance(this, android.R.style.TextAppearance_Large);
			tvDialogIsiSaldoResellerSubTitle.setTextColor(Color.WHITE);
			
			tvDialogIsiSaldoResellerIdMitra.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvDialogIsiSaldoResellerIdMitra.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoResellerIdMitra.setTextColor(Color.rgb(204, 0, 0));
			tvDialogIsiSaldoResellerNominalDeposit.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvDialogIsiSaldoResellerNominalDeposit.setTypeface(null, Typeface.BOLD);
			tvDialogIsiSaldoResellerNominalDeposit.setTextColor(Color.rgb(204, 0, 0));
			
			edIsiSaldoResellerNominalDeposit.setTextAppearance(this, android.R.style.TextAppearance_Medium);
    	}
    }
    
    /**
     * Same tiers and call order as the other dialogs, applied to the parallel HP dialog's title,
     * subtitle, two labels and phone number field.
     */
    public void textUIDialogParallelHPTransaksi (Double sizeScreenInch) {
    	if (sizeScreenInch <= 4.5) {
			tvDialogParallelHPTransaksiTitle.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogParallelHPTransaksiTitle.setTypeface(null, Typeface.BOLD);
			tvDialogParallelHPTransaksiTitle.setTextColor(Color.WHITE);
			tvDialogParallelHPTransaksiSubTitle.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogParallelHPTransaksiSubTitle.setTextColor(Color.WHITE);
			
			tvDialogParallelHPTransaksiIdMitra.setTextSize(12);
			tvDialogParallelHPTransaksiIdMitra.setTypeface(null, Typeface.BOLD);
			tvDialogParallelHPTransaksiIdMitra.setTextColor(Color.rgb(204, 0, 0));
			tvDialogParallelHPTransaksiNomorHPParallel.setTextSize(12);
			tvDialogParallelHPTransaksiNomorHPParallel.setTypeface(null, Typeface.BOLD);
			tvDialogParallelHPTransaksiNomorHPParallel.setTextColor(Color.rgb(204, 0, 0));
			
			edParallelHPTransaksiNomorHP.setTextAppearance(this, android.R.style.TextAppearance_Small);
    	} else if (sizeScreenInch <= 6.5) {
			tvDialogParallelHPTransaksiTitle.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvDialogParallelHPTransaksiTitle.setTypeface(null, Typeface.BOLD);
			tvDialogParallelHPTransaksiTitle.setTextColor(Color.WHITE);
			tvDialogParallelHPTransaksiSubTitle.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogParallelHPTransaksiSubTitle.setTextColor(Color.WHITE);
			
			tvDialogParallelHPTransaksiIdMitra.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogParallelHPTransaksiIdMitra.setTypeface(null, Typeface.BOLD);
			tvDialogParallelHPTransaksiIdMitra.setTextColor(Color.rgb(204, 0, 0));
			tvDialogParallelHPTransaksiNomorHPParallel.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogParallelHPTransaksiNomorHPParallel.setTypeface(null, Typeface.BOLD);
			tvDialogParallelHPTransaksiNomorHPParallel.setTextColor(Color.rgb(204, 0, 0));
			
			edParallelHPTransaksiNomorHP.setTextAppearance(this, android.R.style.TextAppearance_Small);
    	} else if (sizeScreenInch > 6.5) {
			tvDialogParallelHPTransaksiTitle.setTextAppearance(this, android.R.style.TextAppearance_Large);
			tvDialogParallelHPTransaksiTitle.setTypeface(null, Typeface.BOLD);
			tvDialogParallelHPTransaksiTitle.setTextColor(Color.WHITE);
			tvDialogParallelHPTransaksiSubTitle.setTextAppearance(this, android.R.style.TextAppearance_Large);
			tvDialogParallelHPTransaksiSubTitle.setTextColor(Color.WHITE);
			
			tvDialogParallelHPTransaksiIdMitra.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvDialogParallelHPTransaksiIdMitra.setTypeface(null, Typeface.BOLD);
			tvDialogParallelHPTransaksiIdMitra.setTextColor(Color.rgb(204, 0, 0));
			tvDialogParallelHPTransaksiNomorHPParallel.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvDialogParallelHPTransaksiNomorHPParallel.setTypeface(null, Typeface.BOLD);
			tvDialogParallelHPTransaksiNomorHPParallel.setTextColor(Color.rgb(204, 0, 0));
			
			edParallelHPTransaksiNomorHP.setTextAppearance(this, android.R.style.TextAppearance_Medium);
    	}
    }
    
    /**
     * Besides text styling, this method also picks the radio button drawable per tier and styles
     * the two radio labels.
     */
    public void textUIDialogSettingHarga (Double sizeScreenInch) {
    	if (sizeScreenInch <= 4.5) {

    		// Both tiers up to 6.5 use the _2 drawable, and only the large tier uses
    		// rg_laporan_dealer_daftar_mitra. Each branch sets it again, so a later call with
    		// another size replaces the earlier choice.
    		rbSettingHargaSemuaProvider.setButtonDrawable(R.drawable.rg_laporan_dealer_daftar_mitra_2);
    		rbSettingHargaPerProvider.setButtonDrawable(R.drawable.rg_laporan_dealer_daftar_mitra_2);
			tvDialogSettingHargaTitle.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogSettingHargaTitle.setTypeface(null, Typeface.BOLD);
			tvDialogSettingHargaTitle.setTextColor(Color.WHITE);
			tvDialogSettingHargaSubTitle.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogSettingHargaSubTitle.setTextColor(Color.WHITE);
			
			tvDialogSettingHargaBerdasarkan.setTextSize(12);
			tvDialogSettingHargaBerdasarkan.setTypeface(null, Typeface.BOLD);
			tvDialogSettingHargaBerdasarkan.setTextColor(Color.rgb(204, 0, 0));
			tvDialogSettingHargaIdMitra.setTextSize(12);
			tvDialogSettingHargaIdMitra.setTypeface(null, Typeface.BOLD);
			tvDialogSettingHargaIdMitra.setTextColor(Color.rgb(204, 0, 0));
			tvDialogSettingHargaIdProvider.setTextSize(12);
			tvDialogSettingHargaIdProvider.setTypeface(null, Typeface.BOLD);
			tvDialogSettingHargaIdProvider.setTextColor(Color.rgb(204, 0, 0));
			tvDialogNominalUpHarga.setTextSize(12);
			tvDialogNominalUpHarga.setTypeface(null, Typeface.BOLD);
			tvDialogNominalUpHarga.setTextColor(Color.rgb(204, 0, 0));
			// The radio labels follow the same small-tier rule as the text labels: a fixed 12sp
			// with an explicit color and no style.
			rbSettingHargaSemuaProvider.setTextSize(12);
			rbSettingHargaSemuaProvider.setTextColor(Color.rgb(0, 0, 0));
			rbSettingHargaPerProvider.setTextSize(12);
			rbSettingHargaPerProvider.setTextColor(Color.rgb(0, 0, 0));
			
			// The nominal field stays Medium in every tier, including the small one. This differs
			// from the other dialogs, where the input field follows the tier.
			edSettingHargaNominalUpHarga.setTextAppearance(this, android.R.style.TextAppearance_Medium);
    	} else if (sizeScreenInch <= 6.5) {
    		rbSettingHargaSemuaProvider.setButtonDrawable(R.drawable.rg_laporan_dealer_daftar_mitra_2);
    		rbSettingHargaPerProvider.setButtonDrawable(R.drawable.rg_laporan_dealer_daftar_mitra_2);
			tvDialogSettingHargaTitle.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvDialogSettingHargaTitle.setTypeface(null, Typeface.BOLD);
			tvDialogSettingHargaTitle.setTextColor(Color.WHITE);
			tvDialogSettingHargaSubTitle.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogSettingHargaSubTitle.setTextColor(Color.WHITE);
			
			tvDialogSettingHargaBerdasarkan.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogSettingHargaBerdasarkan.setTypeface(null, Typeface.BOLD);
			tvDialogSettingHargaBerdasarkan.setTextColor(Color.rgb(204, 0, 0));
			tvDialogSettingHargaIdMitra.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogSettingHargaIdMitra.setTypeface(null, Typeface.BOLD);
			tvDialogSettingHargaIdMitra.setTextColor(Color.rgb(204, 0, 0));
			tvDialogSettingHargaIdProvider.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogSettingHargaIdProvider.setTypeface(null, Typeface.BOLD);
			tvDialogSettingHargaIdProvider.setTextColor(Color.rgb(204, 0, 0));
			tvDialogNominalUpHarga.setTextAppearance(this, android.R.style.TextAppearance_Small);
			tvDialogNominalUpHarga.setTypeface(null, Typeface.BOLD);
			tvDialogNominalUpHarga.setTextColor(Color.rgb(204, 0, 0));
			// This color call must stay after setTextAppearance, or the style's own text color
			// would replace the black.
			rbSettingHargaSemuaProvider.setTextAppearance(this, android.R.style.TextAppearance_Small);
			rbSettingHargaSemuaProvider.setTextColor(Color.rgb(0, 0, 0));
			rbSettingHargaPerProvider.setTextAppearance(this, android.R.style.TextAppearance_Small);
			rbSettingHargaPerProvider.setTextColor(Color.rgb(0, 0, 0));
			
			edSettingHargaNominalUpHarga.setTextAppearance(this, android.R.style.TextAppearance_Medium);
    	} else if (sizeScreenInch > 6.5) {
    		rbSettingHargaSemuaProvider.setButtonDrawable(R.drawable.rg_laporan_dealer_daftar_mitra);
    		rbSettingHargaPerProvider.setButtonDrawable(R.drawable.rg_laporan_dealer_daftar_mitra);
			tvDialogSettingHargaTitle.setTextAppearance(this, android.R.style.TextAppearance_Large);
			tvDialogSettingHargaTitle.setTypeface(null, Typeface.BOLD);
			tvDialogSettingHargaTitle.setTextColor(Color.WHITE);
			tvDialogSettingHargaSubTitle.setTextAppearance(this, android.R.style.TextAppearance_Large);
			tvDialogSettingHargaSubTitle.setTextColor(Color.WHITE);
			
			tvDialogSettingHargaBerdasarkan.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvDialogSettingHargaBerdasarkan.setTypeface(null, Typeface.BOLD);
			tvDialogSettingHargaBerdasarkan.setTextColor(Color.rgb(204, 0, 0));
			tvDialogSettingHargaIdMitra.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvDialogSettingHargaIdMitra.setTypeface(null, Typeface.BOLD);
			tvDialogSettingHargaIdMitra.setTextColor(Color.rgb(204, 0, 0));
			tvDialogSettingHargaIdProvider.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvDialogSettingHargaIdProvider.setTypeface(null, Typeface.BOLD);
			tvDialogSettingHargaIdProvider.setTextColor(Color.rgb(204, 0, 0));
			tvDialogNominalUpHarga.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			tvDialogNominalUpHarga.setTypeface(null, Typeface.BOLD);
			tvDialogNominalUpHarga.setTextColor(Color.rgb(204, 0, 0));
			rbSettingHargaSemuaProvider.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			rbSettingHargaSemuaProvider.setTextColor(Color.rgb(0, 0, 0));
			rbSettingHargaPerProvider.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			rbSettingHargaPerProvider.setTextColor(Color.rgb(0, 0, 0));
			
			edSettingHargaNominalUpHarga.setTextAppearance(this, android.R.style.TextAppearance_Medium);
    	}
    }
}
