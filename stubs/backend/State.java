// Stand-in for the app's backend server, which cannot be had here: its in-memory state.
package backend;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Everything the stand-in server knows, seeded from {@code seed.json} (its top-level keys are the
 * list fields of {@link Seed}; each object's keys are the public field names of the nested classes).
 *
 * <p>Routes mutate the state while holding this object's monitor; the getters below take the same
 * monitor and return copies of the lists (the elements are the live objects, read their public
 * fields). Tests read it through {@link StandInServer#state()}.
 */
public final class State {

    /** A partner account (dealer, agent or reseller). */
    public static final class Account {
        public String id;
        public List<String> phones = new ArrayList<>();
        public String pin;
        /** Set: login answers 199 until the PIN is changed. */
        public boolean mustChange;
        /** "DL" dealer, "AG" agent, "RS" reseller (refused the administration menu by the app). */
        public String level;
        /** Id of the account this one is under ("" for none). */
        public String upline = "";
        public String name;
        public String contact;
        public String address;
        public String cityCode = "";
        public String city = "";
        public String provinceCode = "";
        public String province = "";
        public String postalCode = "";
        public String bankCode = "";
        public String bank = "";
        public String bankAccount = "";
        public String salesId = "";
        public String sales = "";
        /** dd-MM-yyyy. */
        public String registered;
        public boolean blocked;
        public long balance;
        /** Markup per card alias, or under "SEMUA" for every card without its own entry. */
        public Map<String, Long> markups = new LinkedHashMap<>();
        /** The current session token ("" when logged out) and the id_proc bound to it at login. */
        public String token = "";
        public String idProc = "";
        /** Last token sent to fcm_server/reg ("" until then). */
        public String fcmToken = "";
    }

    /** A number prefix (NO_AWAL) and the provider code (SINGKAT) it belongs to. */
    public static final class Prefix {
        public String prefix;
        public String provider;
    }

    /** A card/provider (ALIAS_KARTU, NAMA); products name their card by {@code Product.provider}. */
    public static final class Card {
        public String alias;
        public String name;
    }

    /** A product sold by isi_pulsa (group PULSA) or isi_token (groups PLN and GAME). */
    public static final class Product {
        public String code;
        public String name;
        /** Card alias / provider code: TSEL, IM3, PLN, GAME ... */
        public String provider;
        /** PULSA, PLN or GAME. */
        public String group;
        public long denom;
        /** Base selling price; an account pays this plus its markup. */
        public long price;
        public int activeDays;
        public int graceDays;
        public String jenis = "";
        public String tipe = "";
        public boolean blocked;
        /** False for a listed row that is not sold by isi_token (PLN Pascabayar). */
        public boolean prepaid = true;
    }

    /** A bill-payment product, listed by the api/ routes (kind multifinance, tagihan_bulanan, tv_berbayar; bpjs is not listed). */
    public static final class PpobProduct {
        public String code;
        public String kind;
        /** K_PROVIDER; for tagihan_bulanan the k_provider the app asks for (3 PDAM, 4 PLN, 5 Telkom). */
        public String provider;
        public String name;
        /** KODE_ORDER: the {@code produk} of cek_tagihan / bayar_tagihan. */
        public String order;
        public long nominal;
        public long price;
        public long adminFee;
        public boolean blocked;
        public String supplier = "";
    }

    /** A bill of one customer number for one PPOB product (by KODE_ORDER). */
    public static final class Bill {
        public String product;
        public String customer;
        public String name;
        public String period;
        public long amount;
        /** Late fee (CHARGE). */
        public long charge;
        public String meter = "";
        public int qty = 1;
        public boolean paid;
        /** NOTA_JUAL of the paying transaction ("" while unpaid or paid before the seed). */
        public String paidBy = "";
    }

    public static final class Bank {
        public String code;
        public String accountNo;
        public String holder;
        public String branch;
        public boolean blocked;
    }

    /** A transaction status of info/get_status_trx; {@code state} is the STATUS_TRANS/STATUS_BELI it selects. */
    public static final class Status {
        public String id;
        public String label;
        public String state;
    }

    public static final class AppVersion {
        public String latest = "21";
        public String msg = "";
    }

    /** A sale: isi_pulsa, isi_token or a bill payment. It is also its SMS log entry. */
    public static final class Transaction {
        public int noLog;
        public String notaJual;
        /** SN. */
        public String notaBeli;
        public String accountId;
        /** The phone the account signed in with (MITRA_HP). */
        public String accountPhone;
        /** The number filled or the customer number paid (HP_TRANSAKSI, NO_HP_DIISI). */
        public String target;
        public String productCode;
        public String productName;
        /** PULSA, PLN, GAME or PPOB. */
        public String group;
        public String provider;
        public String providerName;
        /** Meter / customer number of a PLN token, "" otherwise. */
        public String meter = "";
        public String isiKe = "";
        public long price;
        public long balanceAfter;
        public String statusJual = "SUKSES";
        public String statusBeli = "SUKSES";
        public LocalDateTime masuk;
        public LocalDateTime selesai;
        /** The reply text of the SMS log (ISI_SMS). */
        public String sms;
        public boolean ppob;
        public String ppobName = "";
        public String ppobPeriod = "";
        public String ppobMeter = "";
        public long ppobAmount;
        public long ppobAdmin;
        public long ppobTotal;
    }

    /** One balance movement of one account. */
    public static final class LedgerEntry {
        public int id;
        public String accountId;
        /** PENJUALAN, PPOB, DEPOSIT, TRANSFER_MASUK, TRANSFER_KELUAR. */
        public String kind;
        public String nota;
        public String product;
        public String target;
        public long setor;
        public long ambil;
        public long saldo;
        public String status = "SUKSES";
        public LocalDateTime time;
    }

    /** A bill inquiry of cek_tagihan, paid at most once through its trxId. */
    public static final class Inquiry {
        public String trxId;
        public String inquiryId;
        public String reffId;
        public String accountId;
        public String product;
        public String customer;
        public Bill bill;
        public long amount;
        public long charge;
        public long admin;
        public long total;
        public long supplierPrice;
        public LocalDateTime created;
    }

    public static final class DepositTicket {
        public String id;
        public String accountId;
        public String bank;
        public long nominal;
        public int uniqueCode;
        /** nominal + uniqueCode: the exact amount to transfer. */
        public long amount;
        public LocalDateTime created;
        public String status = "MENUNGGU";
    }

    /** A self top-up of administrasi/idm. */
    public static final class SelfTopUp {
        public String accountId;
        public long nominal;
        public String isiKe;
        public LocalDate date;
        public String nota;
    }

    /** A login session. */
    public static final class Session {
        public String token;
        public String accountId;
        public String idProc;
        public String phone;
    }

    /** The shape of seed.json. */
    static final class Seed {
        List<Account> accounts;
        List<Prefix> prefixes;
        List<Card> cards;
        List<Product> products;
        List<PpobProduct> ppobProducts;
        List<Bill> bills;
        List<Bank> banks;
        List<Status> statuses;
        AppVersion appVersion;
        String ads;
        long rewardPerUnit;
    }

    // ---- the state (mutated under this object's monitor) ----
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final List<Prefix> prefixes = new ArrayList<>();
    final List<Card> cards = new ArrayList<>();
    final Map<String, Product> products = new LinkedHashMap<>();
    final List<PpobProduct> ppobProducts = new ArrayList<>();
    final List<Bill> bills = new ArrayList<>();
    final List<Bank> banks = new ArrayList<>();
    final List<Status> statuses = new ArrayList<>();
    AppVersion appVersion = new AppVersion();
    String ads = "";
    long rewardPerUnit;
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final List<Transaction> transactions = new ArrayList<>();
    final List<LedgerEntry> ledger = new ArrayList<>();
    final Map<String, Inquiry> inquiries = new LinkedHashMap<>();
    final List<DepositTicket> depositTickets = new ArrayList<>();
    final List<SelfTopUp> selfTopUps = new ArrayList<>();
    int seq;

    static State load(Path seedFile) throws IOException {
        Seed s;
        try (Reader r = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            s = new Gson().fromJson(r, Seed.class);
        }
        if (s == null) throw new IOException("empty seed " + seedFile);
        State st = new State();
        for (Account a : nn(s.accounts)) {
            if (a.id == null || st.accounts.containsKey(a.id)) throw new IOException("account id missing or repeated: " + a.id);
            if (a.phones == null) a.phones = new ArrayList<>();
            if (a.markups == null) a.markups = new LinkedHashMap<>();
            if (a.upline == null) a.upline = "";
            a.token = "";
            a.idProc = "";
            if (a.fcmToken == null) a.fcmToken = "";
            st.accounts.put(a.id, a);
        }
        Set<String> seen = new HashSet<>();
        for (Prefix p : nn(s.prefixes)) {
            if (p.prefix == null || !seen.add(p.prefix)) throw new IOException("prefix missing or repeated: " + p.prefix);
            st.prefixes.add(p);
        }
        st.cards.addAll(nn(s.cards));
        for (Product p : nn(s.products)) {
            if (p.code == null || p.provider == null || st.products.containsKey(p.code)) throw new IOException("product code/provider missing or code repeated: " + p.code);
            st.products.put(p.code, p);
        }
        st.ppobProducts.addAll(nn(s.ppobProducts));
        st.bills.addAll(nn(s.bills));
        st.banks.addAll(nn(s.banks));
        st.statuses.addAll(nn(s.statuses));
        if (s.appVersion != null) st.appVersion = s.appVersion;
        st.ads = s.ads == null ? "" : s.ads;
        st.rewardPerUnit = s.rewardPerUnit;
        return st;
    }

    private static <T> List<T> nn(List<T> l) {
        return l == null ? new ArrayList<>() : l;
    }

    // ---- read access (tests) ----

    public synchronized Account account(String id) {
        return id == null ? null : accounts.get(id);
    }

    public synchronized List<Account> accounts() {
        return new ArrayList<>(accounts.values());
    }

    /** The accounts whose upline is {@code id}. */
    public synchronized List<Account> downline(String id) {
        List<Account> out = new ArrayList<>();
        for (Account a : accounts.values()) if (a.upline.equals(id)) out.add(a);
        return out;
    }

    /** The first bill of that product (KODE_ORDER) and customer number, or null. */
    public synchronized Bill bill(String product, String customer) {
        for (Bill b : bills) if (b.product.equals(product) && b.customer.equals(customer)) return b;
        return null;
    }

    /** Newest last. */
    public synchronized List<Transaction> transactions() {
        return new ArrayList<>(transactions);
    }

    public synchronized List<DepositTicket> depositTickets() {
        return new ArrayList<>(depositTickets);
    }

    public synchronized List<Inquiry> inquiries() {
        return new ArrayList<>(inquiries.values());
    }

    /** The version the agent detail reply offers (APP_VERSION); its fields may be set. */
    public synchronized AppVersion appVersion() {
        return appVersion;
    }

    // ---- helpers used by the routes (caller holds the monitor) ----

    int nextSeq() {
        return ++seq;
    }

    Prefix prefixOf(String number) {
        if (number == null) return null;
        int n = number.startsWith("62") ? 5 : 4;
        if (number.length() < n) return null;
        String key = number.substring(0, n);
        for (Prefix p : prefixes) if (p.prefix.equals(key)) return p;
        return null;
    }

    Card card(String alias) {
        for (Card c : cards) if (c.alias.equals(alias)) return c;
        return null;
    }

    String cardName(String alias) {
        Card c = card(alias);
        return c == null ? alias : c.name;
    }

    long markup(Account a, String alias) {
        Long m = a.markups.get(alias);
        if (m == null) m = a.markups.get("SEMUA");
        return m == null ? 0 : m;
    }

    long priceFor(Account a, Product p) {
        return p.price + markup(a, p.provider);
    }

    PpobProduct ppobByOrder(String order) {
        for (PpobProduct p : ppobProducts) if (p.order.equals(order)) return p;
        return null;
    }

    Bank bank(String code) {
        for (Bank b : banks) if (b.code.equals(code)) return b;
        return null;
    }

    Status status(String id) {
        for (Status s : statuses) if (s.id.equals(id)) return s;
        return null;
    }
}
