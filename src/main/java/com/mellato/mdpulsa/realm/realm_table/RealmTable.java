/*
 * Holds string constants that name the columns of the locally stored product tables, with one
 * nested interface per table. For MSISDN and the five PPOB groups, each value repeats exactly a
 * field name declared in the matching DataRealm model class. These strings are therefore the link
 * between code that refers to a column by name and the model's real field, and renaming a model
 * field means changing its string here too. Interface constants are implicitly public static
 * final, so no instance is ever created.
 */
package com.mellato.mdpulsa.realm.realm_table;

public interface RealmTable {

    /**
     * The values match the two fields of DataRealmMSISDN, where NO_AWAL is the primary key.
     */
    interface MSISDN {
        String NO_AWAL = "NO_AWAL";
        String SINGKAT = "SINGKAT";
    }

    /**
     * Each constant carries its interface name as a prefix. Two groups inherited together
     * therefore never clash by constant name, even though values such as HARGA_JUAL and NAMA
     * repeat across groups.
     */
    interface PulsaElektrik {
        String PulsaElektrik_K_PRODUK = "K_PRODUK";
        String PulsaElektrik_NAMA = "NAMA";
        String PulsaElektrik_DENOMINASI = "DENOMINASI";
        /**
         * Each FORMATED column sits beside its raw counterpart, so every such value has two
         * columns that a writer has to keep in step.
         */
        String PulsaElektrik_DENOMINASI_FORMATED = "DENOMINASI_FORMATED";
        String PulsaElektrik_HARGA_JUAL = "HARGA_JUAL";
        String PulsaElektrik_HARGA_JUAL_FORMATED = "HARGA_JUAL_FORMATED";
        String PulsaElektrik_NAMA_PROVIDER = "NAMA_PROVIDER";
        String PulsaElektrik_K_KARTU = "K_KARTU";
    }

    interface VoucherGamePLN {
        String VoucherGamePLN_KODE_PRODUK = "KODE_PRODUK";
        String VoucherGamePLN_PROVIDER = "PROVIDER";
        String VoucherGamePLN_NAMA_PRODUK = "NAMA_PRODUK";
        String VoucherGamePLN_HARGA_JUAL = "HARGA_JUAL";
        String VoucherGamePLN_HARGA_JUAL_FORMATED = "HARGA_JUAL_FORMATED";
        String VoucherGamePLN_UP_HARGA_DEALER = "UP_HARGA_DEALER";
        String VoucherGamePLN_MASA_AKTIF = "MASA_AKTIF";
        String VoucherGamePLN_MASA_TENGGANG = "MASA_TENGGANG";
    }

    /**
     * The five PPOB groups share the same ten column names, in the same order as the fields and
     * constructor parameters of their DataRealmProdukPPOB classes.
     */
    interface PPOBAngsuranMultifinance {
        String PPOBAngsuranMultifinance_K_PRODUK = "K_PRODUK";
        String PPOBAngsuranMultifinance_K_JENIS_PRODUK = "K_JENIS_PRODUK";
        String PPOBAngsuranMultifinance_K_PROVIDER = "K_PROVIDER";
        String PPOBAngsuranMultifinance_NAMA = "NAMA";
        String PPOBAngsuranMultifinance_NOMINAL = "NOMINAL";
        String PPOBAngsuranMultifinance_HARGA_JUAL = "HARGA_JUAL";
        String PPOBAngsuranMultifinance_BIAYA_TRX = "BIAYA_TRX";
        String PPOBAngsuranMultifinance_KODE_ORDER = "KODE_ORDER";
        String PPOBAngsuranMultifinance_IS_BLOKIR = "IS_BLOKIR";
        String PPOBAngsuranMultifinance_K_SUPPLIER = "K_SUPPLIER";
    }

    interface PPOBPDAM {
        String PPOBPDAM_K_PRODUK = "K_PRODUK";
        String PPOBPDAM_K_JENIS_PRODUK = "K_JENIS_PRODUK";
        String PPOBPDAM_K_PROVIDER = "K_PROVIDER";
        String PPOBPDAM_NAMA = "NAMA";
        String PPOBPDAM_NOMINAL = "NOMINAL";
        String PPOBPDAM_HARGA_JUAL = "HARGA_JUAL";
        String PPOBPDAM_BIAYA_TRX = "BIAYA_TRX";
        String PPOBPDAM_KODE_ORDER = "KODE_ORDER";
        String PPOBPDAM_IS_BLOKIR = "IS_BLOKIR";
        String PPOBPDAM_K_SUPPLIER = "K_SUPPLIER";
    }

    interface PPOBPLN {
        String PPOBPLN_K_PRODUK = "K_PRODUK";
        String PPOBPLN_K_JENIS_PRODUK = "K_JENIS_PRODUK";
        String PPOBPLN_K_PROVIDER = "K_PROVIDER";
        String PPOBPLN_NAMA = "NAMA";
        String PPOBPLN_NOMINAL = "NOMINAL";
        String PPOBPLN_HARGA_JUAL = "HARGA_JUAL";
        String PPOBPLN_BIAYA_TRX = "BIAYA_TRX";
        String PPOBPLN_KODE_ORDER = "KODE_ORDER";
        String PPOBPLN_IS_BLOKIR = "IS_BLOKIR";
        String PPOBPLN_K_SUPPLIER = "K_SUPPLIER";
    }

    interface PPOBTelkom {
        String PPOBTelkom_K_PRODUK = "K_PRODUK";
        String PPOBTelkom_K_JENIS_PRODUK = "K_JENIS_PRODUK";
        String PPOBTelkom_K_PROVIDER = "K_PROVIDER";
        String PPOBTelkom_NAMA = "NAMA";
        String PPOBTelkom_NOMINAL = "NOMINAL";
        String PPOBTelkom_HARGA_JUAL = "HARGA_JUAL";
        String PPOBTelkom_BIAYA_TRX = "BIAYA_TRX";
        String PPOBTelkom_KODE_ORDER = "KODE_ORDER";
        String PPOBTelkom_IS_BLOKIR = "IS_BLOKIR";
        String PPOBTelkom_K_SUPPLIER = "K_SUPPLIER";
    }

    /**
     * The TV model declares the same ten fields but no ten-argument constructor, so only the field
     * names correspond there, not a parameter order.
     */
    interface PPOBTVBerbayar {
        String PPOBTVBerbayar_K_PRODUK = "K_PRODUK";
        String PPOBTVBerbayar_K_JENIS_PRODUK = "K_JENIS_PRODUK";
        String PPOBTVBerbayar_K_PROVIDER = "K_PROVIDER";
        String PPOBTVBerbayar_NAMA = "NAMA";
        String PPOBTVBerbayar_NOMINAL = "NOMINAL";
        String PPOBTVBerbayar_HARGA_JUAL = "HARGA_JUAL";
        String PPOBTVBerbayar_BIAYA_TRX = "BIAYA_TRX";
        String PPOBTVBerbayar_KODE_ORDER = "KODE_ORDER";
        String PPOBTVBerbayar_IS_BLOKIR = "IS_BLOKIR";
        String PPOBTVBerbayar_K_SUPPLIER = "K_SUPPLIER";
    }
}
