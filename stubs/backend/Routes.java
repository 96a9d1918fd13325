// Stand-in for the app's backend server, which cannot be had here: the routes.
package backend;

import backend.State.Account;
import backend.State.Bank;
import backend.State.Bill;
import backend.State.Card;
import backend.State.DepositTicket;
import backend.State.Inquiry;
import backend.State.LedgerEntry;
import backend.State.PpobProduct;
import backend.State.Prefix;
import backend.State.Product;
import backend.State.Session;
import backend.State.SelfTopUp;
import backend.State.Status;
import backend.State.Transaction;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Computes the answer of every route from the state and the decoded request. Each answer is one
 * JSON object, built as maps and lists; STATUS is an int except on the routes in
 * {@link #STRING_STATUS} (and lower-case "status" on the api/ lists).
 */
final class Routes {

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");
    static final DateTimeFormatter WAKTU = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm");
    static final DateTimeFormatter NOTA = DateTimeFormatter.ofPattern("yyMMdd");

    private static final Set<String> STRING_STATUS =
            Set.of("user/lupa_password", "info/get_bank", "administrasi/tdep", "info/list_msisdn");

    private static final long MAX_NOMINAL = 1_000_000_000L;

    private final State st;
    private final SecureRandom rnd = new SecureRandom();

    Routes(State st) {
        this.st = st;
    }

    /** A refusal: STATUS {@code code} with MESSAGE. */
    private static final class Refuse extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Refuse(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    /**
     * @param style 'A' encrypted path, 'B' encrypted data= query, 'C' plain api/ path
     * @param route e.g. "info/get_saldo" (style C: "api/tagihan_bulanan/get_produk")
     * @param q     the decoded query, last value of a repeated key kept
     */
    Map<String, Object> handle(char style, String route, Map<String, String> q) {
        synchronized (st) {
            if (style == 'C') return api(route, q);
            try {
                if (style == 'B' && !route.equals("info/get_produk") && !route.equals("dealer/produk/harga"))
                    throw new Refuse(404, "Route tidak dikenal: " + route);
                if (style == 'A' && !route.equals("info/list_msisdn") && !digits(p(q, "sign")))
                    throw new Refuse(400, "Permintaan ditolak: sign tidak ada atau tidak valid.");
                return dispatch(style, route, q);
            } catch (Refuse e) {
                return fail(route, e.code, e.getMessage());
            }
        }
    }

    private Map<String, Object> dispatch(char style, String route, Map<String, String> q) {
        switch (route) {
            case "user/login": return login(q);
            case "user/lupa_password": return lupaPassword(q);
            case "user/logout": return logout(q);
            case "info/list_msisdn": return listMsisdn();
            case "fcm_server/reg": return fcmReg(q);
            default: break;
        }
        Session s = session(q);
        Account a = st.account(s.accountId);
        switch (route) {
            case "user/update_password": return updatePassword(a, q);
            case "info/get_status_trx": return statusTrx();
            case "info/get_saldo": return saldo(a);
            case "info/get_mitra_dibawah": return mitraDibawah(a);
            case "info/get_kartu": return kartu();
            case "info/get_bank": return bank();
            case "info/get_iklan": return ok("info/get_iklan", "Iklan", "DATA", st.ads);
            case "info/get_produk": return produkPulsa(a);
            case "dealer/admin/detail_mitra": return detailMitra(a);
            case "dealer/admin/daftar_mitra": return daftarMitra(a, q);
            case "dealer/transaksi": return rekapDealer(a, q);
            case "dealer/transaksi/reward": return reward(a, q);
            case "dealer/transaksi/cek_mitra": return cekMitra(a, q);
            case "dealer/transaksi/cek": return cekTransaksi(a, q);
            case "dealer/log/sms": return logSms(a, q);
            case "dealer/produk/stok": return stok();
            case "dealer/produk/harga": return harga(a, q, style == 'B');
            case "administrasi/registrasi_agen": return registrasiAgen(a, q);
            case "administrasi/set_up_harga": return setUpHarga(a, q);
            case "administrasi/idd": return idd(a, q);
            case "administrasi/paralel_hp": return paralelHp(a, q);
            case "administrasi/tdep": return tdep(a, q);
            case "administrasi/idm": return idm(a, q);
            case "transaksi/isi_pulsa": return beli(a, s, q, false);
            case "transaksi/isi_token": return beli(a, s, q, true);
            case "transaksi_ppob/cek_tagihan": return cekTagihan(a, q);
            case "transaksi_ppob/bayar_tagihan": return bayarTagihan(a, s, q);
            default: throw new Refuse(404, "Route tidak dikenal: " + route);
        }
    }

    // ------------------------------------------------------------------ replies

    private static Object status(String route, int code) {
        return STRING_STATUS.contains(route) ? (Object) Integer.toString(code) : (Object) code;
    }

    /** A 200 reply: STATUS, MESSAGE, then the key/value pairs given. */
    private static Map<String, Object> ok(String route, String message, Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("STATUS", status(route, 200));
        r.put("MESSAGE", message);
        for (int i = 0; i + 1 < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    /** A failure reply, with the route's payload present but empty so the app never meets a null list. */
    private static Map<String, Object> fail(String route, int code, String message) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("STATUS", status(route, code));
        r.put("MESSAGE", message);
        switch (route) {
            case "user/login":
                r.put("TOKEN", "");
                r.put("ID_PROC", "");
                r.put("LEVEL", "");
                r.put("PARENT", "");
                break;
            case "info/get_status_trx": case "info/get_mitra_dibawah": case "info/get_kartu":
            case "info/get_bank": case "info/list_msisdn": case "info/get_produk":
            case "dealer/admin/daftar_mitra": case "dealer/transaksi/cek":
                r.put("DATA", new ArrayList<>());
                break;
            case "info/get_iklan":
                r.put("DATA", "");
                break;
            case "dealer/transaksi":
                r.put("RESULT", m("TOTAL_UANG", 0, "TOTAL_UNIT", 0,
                        "SUMMARY", m("JUMLAH_MITRA", 0, "MITRA_AKTIF", 0, "MITRA_NON_AKTIF", 0),
                        "DETAIL", new ArrayList<>()));
                break;
            case "dealer/transaksi/reward":
                r.put("RESULT", m("TOTAL_REWARD", 0, "DETAIL", new ArrayList<>()));
                break;
            case "dealer/transaksi/cek_mitra":
                r.put("DATA", m("NAMA_MITRA", "", "TOTAL_KREDIT", 0, "TOTAL_DEBET", 0, "TRANSAKSI", new ArrayList<>()));
                break;
            case "dealer/log/sms":
                r.put("DATA", m("nama_customer", "", "id_customer", "", "detail", new ArrayList<>()));
                break;
            case "dealer/produk/stok":
                r.put("RESULT", m("result", new ArrayList<>()));
                break;
            case "dealer/produk/harga":
                r.put("RESULT", m("NAMACUST", "", "WILAYAH", "", "DETAIL", new ArrayList<>()));
                break;
            default:
                break;
        }
        return r;
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    // ------------------------------------------------------------------ helpers

    private static String p(Map<String, String> q, String k) {
        String v = q.get(k);
        return v == null ? "" : v;
    }

    /** Form-decodes a value the app URL-encoded before encryption. */
    private static String formDecoded(Map<String, String> q, String k) {
        String v = p(q, k);
        try {
            return URLDecoder.decode(v, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return v;
        }
    }

    private static boolean digits(String s) {
        if (s.isEmpty()) return false;
        for (int i = 0; i < s.length(); i++) if (s.charAt(i) < '0' || s.charAt(i) > '9') return false;
        return true;
    }

    private static boolean phoneOk(String s) {
        return digits(s) && s.length() >= 10 && s.length() <= 13;
    }

    static String dots(long n) {
        return String.format(Locale.ROOT, "%,d", n).replace(',', '.');
    }

    static String rp(long n) {
        return "Rp " + dots(n);
    }

    private static int i(long n) {
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, n));
    }

    private String randomDigits(int n) {
        StringBuilder b = new StringBuilder(n);
        for (int k = 0; k < n; k++) b.append((char) ('0' + rnd.nextInt(10)));
        return b.toString();
    }

    private String groups(String s) {
        StringBuilder b = new StringBuilder();
        for (int k = 0; k < s.length(); k += 4) {
            if (k > 0) b.append('-');
            b.append(s, k, Math.min(s.length(), k + 4));
        }
        return b.toString();
    }

    private String nota(String prefix, LocalDateTime t, int seq) {
        return prefix + NOTA.format(t) + String.format(Locale.ROOT, "%05d", seq);
    }

    /** A positive whole amount of rupiah (a trailing ".0" is accepted). */
    private static long nominal(Map<String, String> q, String k) {
        String v = p(q, k).trim();
        BigDecimal d;
        try {
            d = new BigDecimal(v);
        } catch (NumberFormatException e) {
            throw new Refuse(400, "Nominal tidak valid: \"" + v + "\".");
        }
        if (d.signum() <= 0) throw new Refuse(400, "Nominal harus lebih dari 0.");
        if (d.stripTrailingZeros().scale() > 0) throw new Refuse(400, "Nominal harus bilangan bulat rupiah.");
        if (d.compareTo(BigDecimal.valueOf(MAX_NOMINAL)) > 0) throw new Refuse(400, "Nominal terlalu besar.");
        return d.longValueExact();
    }

    private static LocalDate date(Map<String, String> q, String k) {
        String v = p(q, k).trim();
        try {
            return LocalDate.parse(v, DATE);
        } catch (DateTimeParseException e) {
            throw new Refuse(400, "Tanggal tidak valid: \"" + v + "\" (format dd-MM-yyyy).");
        }
    }

    private static LocalDate[] range(Map<String, String> q) {
        LocalDate from = date(q, "mulai");
        LocalDate to = date(q, "sampai");
        if (from.isAfter(to)) throw new Refuse(400, "Tanggal mulai tidak boleh setelah tanggal sampai.");
        return new LocalDate[]{from, to};
    }

    private static boolean in(LocalDateTime t, LocalDate[] r) {
        LocalDate d = t.toLocalDate();
        return !d.isBefore(r[0]) && !d.isAfter(r[1]);
    }

    /** Resolves token + id_proc to the session, or refuses with 202. */
    private Session session(Map<String, String> q) {
        String token = p(q, "token");
        Session s = token.isEmpty() ? null : st.sessions.get(token);
        if (s == null)
            throw new Refuse(202, "Sesi tidak ditemukan atau sudah berakhir. Silakan login kembali.");
        if (!p(q, "id_proc").equals(s.idProc))
            throw new Refuse(202, "ID perangkat tidak sesuai dengan perangkat saat login. Silakan login kembali.");
        Account a = st.account(s.accountId);
        if (a == null || a.blocked)
            throw new Refuse(202, "Akun tidak aktif. Silakan hubungi upline Anda.");
        return s;
    }

    /** {@code id} must be the caller or one of its direct downline; returns that account. */
    private Account selfOrDownline(Account a, String id) {
        if (id.equals(a.id)) return a;
        Account m = st.account(id);
        if (m == null) throw new Refuse(400, "Mitra " + id + " tidak ditemukan.");
        if (!m.upline.equals(a.id)) throw new Refuse(400, "Mitra " + id + " bukan mitra di bawah Anda.");
        return m;
    }

    private Account downlineOnly(Account a, String id) {
        if (id.isEmpty()) throw new Refuse(400, "Mitra harus dipilih.");
        if (id.equals(a.id)) throw new Refuse(400, "Mitra tidak boleh akun Anda sendiri.");
        return selfOrDownline(a, id);
    }

    private boolean phoneTaken(String phone) {
        for (Account x : st.accounts.values()) if (x.phones.contains(phone)) return true;
        return false;
    }

    private LedgerEntry ledger(Account a, String kind, String nota, String product, String target,
                               long setor, long ambil, LocalDateTime t) {
        LedgerEntry e = new LedgerEntry();
        e.id = st.ledger.size() + 1;
        e.accountId = a.id;
        e.kind = kind;
        e.nota = nota;
        e.product = product;
        e.target = target;
        e.setor = setor;
        e.ambil = ambil;
        e.saldo = a.balance;
        e.time = t;
        st.ledger.add(e);
        return e;
    }

    // ------------------------------------------------------------------ user/

    private Map<String, Object> login(Map<String, String> q) {
        String uid = p(q, "uid"), hp = p(q, "hp"), pin = p(q, "pin"), idProc = p(q, "id_proc");
        if (uid.isEmpty() || hp.isEmpty() || pin.isEmpty())
            throw new Refuse(400, "ID, nomor HP dan PIN harus diisi.");
        Account a = st.account(uid);
        if (a == null || !a.phones.contains(hp) || !a.pin.equals(pin))
            throw new Refuse(401, "ID, nomor HP atau PIN salah.");
        if (a.blocked) throw new Refuse(403, "Akun " + a.id + " diblokir. Silakan hubungi upline Anda.");
        if (!a.token.isEmpty()) st.sessions.remove(a.token);
        Session s = new Session();
        s.token = randomHex(32);
        s.accountId = a.id;
        s.idProc = idProc;
        s.phone = hp;
        st.sessions.put(s.token, s);
        a.token = s.token;
        a.idProc = idProc;
        Map<String, Object> r = ok("user/login", a.mustChange
                        ? "PIN Anda harus diganti sebelum melanjutkan"
                        : "Login berhasil. Selamat datang, " + a.name + ".",
                "TOKEN", s.token, "ID_PROC", idProc, "LEVEL", a.level, "PARENT", a.upline);
        if (a.mustChange) r.put("STATUS", 199);
        return r;
    }

    private String randomHex(int n) {
        StringBuilder b = new StringBuilder(n);
        for (int k = 0; k < n; k++) b.append(Character.forDigit(rnd.nextInt(16), 16));
        return b.toString();
    }

    private Map<String, Object> updatePassword(Account a, Map<String, String> q) {
        String pin = formDecoded(q, "new");
        if (pin.trim().isEmpty()) throw new Refuse(400, "PIN baru tidak boleh kosong.");
        a.pin = pin;
        a.mustChange = false;
        return ok("user/update_password", "PIN akun " + a.id + " telah diganti. Silakan login dengan PIN baru.");
    }

    private Map<String, Object> lupaPassword(Map<String, String> q) {
        String id = formDecoded(q, "cust_id").trim(), hp = formDecoded(q, "no_hp").trim();
        if (id.isEmpty() || hp.isEmpty()) throw new Refuse(400, "ID dan nomor HP harus diisi.");
        Account a = st.account(id);
        if (a == null || !a.phones.contains(hp))
            throw new Refuse(404, "ID " + id + " dengan nomor HP " + hp + " tidak terdaftar.");
        if (a.blocked) throw new Refuse(403, "Akun " + a.id + " diblokir. Silakan hubungi upline Anda.");
        a.pin = randomDigits(6);
        a.mustChange = true;
        return ok("user/lupa_password", "PIN baru untuk ID " + a.id + " (" + hp + "): " + a.pin
                + ". Anda akan diminta mengganti PIN setelah login.");
    }

    private Map<String, Object> logout(Map<String, String> q) {
        String token = p(q, "token");
        Session s = token.isEmpty() ? null : st.sessions.get(token);
        if (s != null && s.idProc.equals(p(q, "id_proc"))) {
            st.sessions.remove(token);
            Account a = st.account(s.accountId);
            if (a != null && token.equals(a.token)) {
                a.token = "";
                a.idProc = "";
            }
            return ok("user/logout", "Logout berhasil.");
        }
        return ok("user/logout", "Sesi sudah berakhir. Logout berhasil.");
    }

    // ------------------------------------------------------------------ info/

    private Map<String, Object> statusTrx() {
        List<Object> rows = new ArrayList<>();
        for (Status s : st.statuses) rows.add(m("ID", s.id, "LABEL", s.label));
        return ok("info/get_status_trx", "Status transaksi", "DATA", rows);
    }

    private Map<String, Object> saldo(Account a) {
        return ok("info/get_saldo", "Saldo " + a.id, "DATA",
                m("NOMINAL", i(a.balance), "NOMINAL_FORMATED", dots(a.balance),
                        "WAKTU", WAKTU.format(LocalDateTime.now())));
    }

    private Map<String, Object> mitraDibawah(Account a) {
        List<Object> rows = new ArrayList<>();
        rows.add(m("AGEN_ID", a.id, "NAMA", a.name));
        for (Account d : st.downline(a.id)) rows.add(m("AGEN_ID", d.id, "NAMA", d.name));
        return ok("info/get_mitra_dibawah", "Daftar mitra", "DATA", rows);
    }

    private Map<String, Object> kartu() {
        List<Object> rows = new ArrayList<>();
        for (Card c : st.cards) rows.add(m("ALIAS_KARTU", c.alias, "NAMA", c.name));
        return ok("info/get_kartu", "Daftar kartu", "DATA", rows);
    }

    private Map<String, Object> bank() {
        List<Object> rows = new ArrayList<>();
        for (Bank b : st.banks)
            rows.add(m("K_BANK", b.code, "NO_REK", b.accountNo, "AN_REK", b.holder,
                    "CABANG_REK", b.branch, "IS_BLOKIR", b.blocked ? "1" : "0"));
        return ok("info/get_bank", "Daftar bank", "DATA", rows);
    }

    private Map<String, Object> listMsisdn() {
        List<Object> rows = new ArrayList<>();
        for (Prefix p : st.prefixes) rows.add(m("SINGKAT", p.provider, "NO_AWAL", p.prefix));
        return ok("info/list_msisdn", "Daftar prefix", "DATA", rows);
    }

    private Map<String, Object> produkPulsa(Account a) {
        List<Object> rows = new ArrayList<>();
        for (Product p : st.products.values()) {
            if (!"PULSA".equals(p.group)) continue;
            long price = st.priceFor(a, p);
            rows.add(m("K_KARTU", p.provider, "K_PRODUK", p.code, "NAMA", p.name,
                    "DENOMINASI", i(p.denom), "HARGA_JUAL", i(price), "NAMA_PROVIDER", p.provider,
                    "DENOMINASI_FORMATED", dots(p.denom), "HARGA_JUAL_FORMATED", rp(price)));
        }
        return ok("info/get_produk", "Produk pulsa", "DATA", rows);
    }

    private Map<String, Object> fcmReg(Map<String, String> q) {
        String fcm = p(q, "fcm_token");
        if (p(q, "token").isEmpty()) return ok("fcm_server/reg", "Token FCM diterima (belum login).");
        Session s = session(q);
        if (fcm.isEmpty()) throw new Refuse(400, "fcm_token kosong.");
        st.account(s.accountId).fcmToken = fcm;
        return ok("fcm_server/reg", "Token FCM disimpan untuk " + s.accountId + ".");
    }

    // ------------------------------------------------------------------ dealer/

    private Map<String, Object> detailMitra(Account a) {
        Account up = st.account(a.upline);
        Map<String, Object> detail = m("CUST_ID", a.id, "NAMA", a.name, "KONTAK", a.contact,
                "ALAMAT", a.address, "NO_TELPON", a.phones.isEmpty() ? "" : a.phones.get(0),
                "K_KOTA", a.cityCode, "KOTA", a.city, "K_PROPINSI", a.provinceCode, "PROPINSI", a.province,
                "K_BANK", a.bankCode, "BANK", a.bank, "NO_REKENING", a.bankAccount,
                "AGEN_ID", a.upline, "AGEN", up == null ? "" : up.name,
                "SALES_ID", a.salesId, "SALES", a.sales, "TGL_DAFTAR", a.registered,
                "IS_DINAMIS", "0", "IS_BLOKIR", a.blocked ? "1" : "0", "USER_ID", a.id);
        List<Object> layanan = new ArrayList<>();
        for (int k = 0; k < a.phones.size(); k++) {
            String hp = a.phones.get(k);
            Prefix pre = st.prefixOf(hp);
            String card = pre == null ? "" : pre.provider;
            layanan.add(m("K_LAYANAN", Integer.toString(k + 1), "LAYANAN", k == 0 ? "UTAMA" : "PARALEL",
                    "CUST_HP", hp, "K_KARTU", card, "IS_BLOKIR", "0", "GPRS_ENABLED", "1",
                    "AKHIR_KEY", "", "AKHIR_PIN", "", "KARTU", card.isEmpty() ? "" : st.cardName(card)));
        }
        return ok("dealer/admin/detail_mitra", "Detail mitra " + a.id,
                "DATA", m("DETAIL_MITRA", detail, "LAYANAN_MITRA", layanan),
                "APP_VERSION", m("LATEST", st.appVersion.latest, "MSG", st.appVersion.msg));
    }

    private Map<String, Object> mitraRow(Account d) {
        return m("CUST_ID", d.id, "KONTAK", d.contact, "AGEN_ID", d.upline, "NAMA", d.name,
                "LEVEL_DEALER", d.level, "SALDO", i(d.balance), "SALDO_FORMATED", rp(d.balance));
    }

    private Map<String, Object> daftarMitra(Account a, Map<String, String> q) {
        String method = p(q, "method");
        List<Object> rows = new ArrayList<>();
        switch (method) {
            case "all":
                for (Account d : st.downline(a.id)) rows.add(mitraRow(d));
                return ok("dealer/admin/daftar_mitra", rows.size() + " mitra", "DATA", rows);
            case "by_id": {
                String id = p(q, "mitra");
                for (Account d : st.downline(a.id)) if (d.id.equals(id)) rows.add(mitraRow(d));
                if (rows.isEmpty()) throw new Refuse(404, "Mitra dengan ID \"" + id + "\" tidak ditemukan.");
                return ok("dealer/admin/daftar_mitra", "1 mitra", "DATA", rows);
            }
            case "by_name": {
                String nama = formDecoded(q, "nama").trim().toLowerCase(Locale.ROOT);
                if (nama.isEmpty()) throw new Refuse(400, "Nama yang dicari harus diisi.");
                for (Account d : st.downline(a.id))
                    if (d.name.toLowerCase(Locale.ROOT).contains(nama)) rows.add(mitraRow(d));
                if (rows.isEmpty()) throw new Refuse(404, "Tidak ada mitra dengan nama \"" + formDecoded(q, "nama").trim() + "\".");
                return ok("dealer/admin/daftar_mitra", rows.size() + " mitra", "DATA", rows);
            }
            default:
                throw new Refuse(400, "Method tidak dikenal: \"" + method + "\".");
        }
    }

    private List<Transaction> sales(String accountId, LocalDate[] r) {
        List<Transaction> out = new ArrayList<>();
        for (Transaction t : st.transactions)
            if (t.accountId.equals(accountId) && "SUKSES".equals(t.statusBeli) && in(t.masuk, r)) out.add(t);
        return out;
    }

    private Map<String, Object> rekapDealer(Account a, Map<String, String> q) {
        if (!"transaksi".equals(p(q, "method"))) throw new Refuse(400, "Method tidak dikenal: \"" + p(q, "method") + "\".");
        LocalDate[] r = range(q);
        List<Object> rows = new ArrayList<>();
        long totalUang = 0, totalUnit = 0;
        int active = 0;
        List<Account> down = st.downline(a.id);
        for (Account d : down) {
            long unit = 0, uang = 0;
            for (Transaction t : sales(d.id, r)) {
                unit++;
                uang += t.price;
            }
            if (unit > 0) active++;
            totalUnit += unit;
            totalUang += uang;
            rows.add(m("CUST_ID", d.id, "NAMA", d.name, "TGL_DAFTAR", d.registered, "UNIT", i(unit), "RUPIAH", i(uang)));
        }
        return ok("dealer/transaksi", "Rekap " + DATE.format(r[0]) + " s/d " + DATE.format(r[1]),
                "RESULT", m("TOTAL_UANG", i(totalUang), "TOTAL_UNIT", i(totalUnit),
                        "SUMMARY", m("JUMLAH_MITRA", down.size(), "MITRA_AKTIF", active, "MITRA_NON_AKTIF", down.size() - active),
                        "DETAIL", rows));
    }

    private Map<String, Object> reward(Account a, Map<String, String> q) {
        LocalDate[] r = range(q);
        if (ChronoUnit.DAYS.between(r[0], r[1]) + 1 > 31)
            throw new Refuse(400, "Jangka waktu Rekap tidak boleh lebih dari 31 hari !");
        List<Object> rows = new ArrayList<>();
        long total = 0;
        for (Account d : st.downline(a.id)) {
            long reward = sales(d.id, r).size() * st.rewardPerUnit;
            total += reward;
            rows.add(m("CUST_ID", d.id, "NAMA", d.name, "REWARD", i(reward)));
        }
        Map<String, Object> result = m("TOTAL_REWARD", i(total), "DETAIL", rows);
        if (total == 0) {
            Map<String, Object> f = fail("dealer/transaksi/reward", 404,
                    "Belum ada reward antara " + DATE.format(r[0]) + " dan " + DATE.format(r[1]) + ".");
            f.put("RESULT", result);
            return f;
        }
        return ok("dealer/transaksi/reward", "Reward " + DATE.format(r[0]) + " s/d " + DATE.format(r[1]), "RESULT", result);
    }

    private Map<String, Object> cekMitra(Account a, Map<String, String> q) {
        String method = p(q, "method");
        if (!method.equals("rekap") && !method.equals("detail"))
            throw new Refuse(400, "Method tidak dikenal: \"" + method + "\".");
        if (p(q, "mitra").isEmpty()) throw new Refuse(400, "Mitra harus dipilih.");
        Account mitra = selfOrDownline(a, p(q, "mitra"));
        LocalDate[] r = range(q);
        List<Object> rows = new ArrayList<>();
        if (method.equals("rekap")) {
            Map<String, long[]> byProduct = new LinkedHashMap<>();
            Map<String, String> names = new LinkedHashMap<>();
            for (Transaction t : sales(mitra.id, r)) {
                long[] v = byProduct.computeIfAbsent(t.productCode, k -> new long[2]);
                v[0]++;
                v[1] += t.price;
                names.put(t.productCode, t.productName);
            }
            for (Map.Entry<String, long[]> e : byProduct.entrySet())
                rows.add(m("K_PRODUK", e.getKey(), "NAMA", names.get(e.getKey()),
                        "UNIT", i(e.getValue()[0]), "RUPIAH", i(e.getValue()[1])));
            Map<String, Object> data = m("NAMA_MITRA", mitra.name, "TRANSAKSI", rows);
            if (rows.isEmpty()) {
                Map<String, Object> f = fail("dealer/transaksi/cek_mitra", 404, "Belum ada transaksi " + mitra.id
                        + " antara " + DATE.format(r[0]) + " dan " + DATE.format(r[1]) + ".");
                f.put("DATA", data);
                return f;
            }
            return ok("dealer/transaksi/cek_mitra", "Rekap transaksi " + mitra.id, "DATA", data);
        }
        long debet = 0, kredit = 0;
        for (LedgerEntry e : st.ledger) {
            if (!e.accountId.equals(mitra.id) || !in(e.time, r)) continue;
            debet += e.setor;
            kredit += e.ambil;
            rows.add(m("K_TRANSAKSI", e.kind, "NOTA_JUAL", e.nota, "K_PRODUK", e.product,
                    "JML_SETOR", i(e.setor), "JML_AMBIL", i(e.ambil), "SALDO", i(e.saldo),
                    "STATUS_BELI", e.status, "NO_HP_DIISI", e.target, "WAKTU_JUAL", TIME.format(e.time)));
        }
        return ok("dealer/transaksi/cek_mitra", rows.size() + " mutasi " + mitra.id,
                "DATA", m("NAMA_MITRA", mitra.name, "TOTAL_KREDIT", i(kredit), "TOTAL_DEBET", i(debet), "TRANSAKSI", rows));
    }

    private Map<String, Object> cekRow(Transaction t) {
        Map<String, Object> r = m("NO_LOG", t.noLog, "MASUK", TIME.format(t.masuk), "SELESAI", TIME.format(t.selesai),
                "CUST_ID", t.accountId, "HP_TRANSAKSI", t.target, "STATUS_JUAL", t.statusJual,
                "PRODUK", t.productCode, "NOTA_JUAL", t.notaJual, "NOTA_BELI", t.notaBeli, "STATUS_BELI", t.statusBeli,
                "NAMA_PRODUK", t.productName, "GRUP_PRODUK", t.group, "KODE_PRODUK", t.productCode,
                "METER", t.meter, "WAKTU_JUAL", TIME.format(t.selesai),
                "SINGKAT_PROVIDER", t.provider, "KETERANGAN_PROVIDER", t.providerName);
        r.put("PPOB_DAYA", "");
        r.put("PPOB_NAMA", t.ppobName);
        r.put("PPOB_NO_PELANGGAN", t.ppob ? t.target : "");
        r.put("PPOB_SERIAL_NUMBER", t.ppob ? t.notaBeli : "");
        r.put("PPOB_METER", t.ppobMeter);
        r.put("PPOB_PERIODE", t.ppobPeriod);
        r.put("PPOB_TAGIHAN", t.ppob ? Long.toString(t.ppobAmount) : "");
        r.put("PPOB_BIAYA_ADMIN", t.ppob ? Long.toString(t.ppobAdmin) : "");
        r.put("PPOB_TANGGAL_BAYAR", t.ppob ? TIME.format(t.selesai) : "");
        r.put("PPOB_TOTAL_BAYAR", t.ppob ? Long.toString(t.ppobTotal) : "");
        r.put("IS_PPOB", t.ppob ? "1" : "0");
        return r;
    }

    private Map<String, Object> cekTransaksi(Account a, Map<String, String> q) {
        String hp = p(q, "no_hp").trim();
        String n = p(q, "jml_tampil").trim();
        int limit = digits(n) && n.length() <= 4 && Integer.parseInt(n) > 0 ? Integer.parseInt(n) : 10;
        List<Object> rows = new ArrayList<>();
        for (int k = st.transactions.size() - 1; k >= 0 && rows.size() < limit; k--) {
            Transaction t = st.transactions.get(k);
            Account owner = st.account(t.accountId);
            boolean mine = t.accountId.equals(a.id) || (owner != null && owner.upline.equals(a.id));
            if (mine && (hp.isEmpty() || hp.equals(t.target))) rows.add(cekRow(t));
        }
        if (rows.isEmpty())
            throw new Refuse(404, hp.isEmpty() ? "Belum ada transaksi." : "Belum ada transaksi ke nomor " + hp + ".");
        return ok("dealer/transaksi/cek", rows.size() + " transaksi", "DATA", rows);
    }

    private Map<String, Object> logSms(Account a, Map<String, String> q) {
        if (p(q, "mitra").isEmpty()) throw new Refuse(400, "Mitra harus dipilih.");
        Account mitra = selfOrDownline(a, p(q, "mitra"));
        LocalDate day = date(q, "tgl");
        Status status = st.status(p(q, "status"));
        if (status == null) throw new Refuse(400, "Status transaksi tidak dikenal: \"" + p(q, "status") + "\".");
        List<Object> rows = new ArrayList<>();
        for (Transaction t : st.transactions) {
            if (!t.accountId.equals(mitra.id) || !t.masuk.toLocalDate().equals(day)
                    || !status.state.equalsIgnoreCase(t.statusJual)) continue;
            rows.add(m("NO_LOG", t.noLog, "MITRA_ID", t.accountId, "MITRA_HP", t.accountPhone,
                    "STATUS_TRANS", t.statusJual, "NOTA_BELI", t.notaBeli, "NO_HP_DIISI", t.target,
                    "K_PRODUK", t.productCode, "WAKTU_STATUS", TIME.format(t.selesai), "ISI_SMS", t.sms));
        }
        Map<String, Object> data = m("nama_customer", mitra.name, "id_customer", mitra.id, "detail", rows);
        if (rows.isEmpty()) {
            Map<String, Object> f = fail("dealer/log/sms", 404, "Belum ada transaksi " + mitra.id + " berstatus "
                    + status.label + " pada " + DATE.format(day) + ".");
            f.put("DATA", data);
            return f;
        }
        return ok("dealer/log/sms", rows.size() + " pesan", "DATA", data);
    }

    private Map<String, Object> stok() {
        List<Object> rows = new ArrayList<>();
        for (Product p : st.products.values())
            rows.add(m("K_PRODUK", p.code, "NAMA", p.name, "IS_BLOKIR", p.blocked ? "1" : "0"));
        return ok("dealer/produk/stok", "Stok produk", "RESULT", m("result", rows));
    }

    private Map<String, Object> harga(Account a, Map<String, String> q, boolean styleB) {
        String id = p(q, "mitra");
        Account mitra;
        if (styleB) {
            // The app sends the CUST_ID of its last detail_mitra reply, which may be missing or stale.
            Account m = st.account(id);
            mitra = m != null && (m == a || m.upline.equals(a.id)) ? m : a;
        } else if (id.isEmpty()) {
            throw new Refuse(400, "Mitra harus dipilih.");
        } else {
            mitra = selfOrDownline(a, id);
        }
        String group = p(q, "produk");
        if (!group.equals("2") && !group.equals("3"))
            throw new Refuse(400, "Kelompok produk tidak dikenal: \"" + group + "\".");
        boolean up = "ok".equals(p(q, "up_harga"));
        List<Object> rows = new ArrayList<>();
        for (Product p : st.products.values()) {
            if (group.equals("2") && !"PLN".equals(p.group) && !"GAME".equals(p.group)) continue;
            long price = up ? st.priceFor(mitra, p) : p.price;
            rows.add(m("KODE_PRODUK", p.code, "NAMA_PRODUK", p.name, "HARGA_JUAL", i(price),
                    "MASA_AKTIF", p.activeDays, "MASA_TENGGANG", p.graceDays, "JENIS", p.jenis, "TIPE", p.tipe,
                    "HARGA_JUAL_FORMATED", rp(price), "PROVIDER", p.provider, "PROVIDER_2", st.cardName(p.provider)));
        }
        return ok("dealer/produk/harga", "Harga produk " + mitra.id,
                "RESULT", m("NAMACUST", mitra.name, "WILAYAH", mitra.city, "DETAIL", rows));
    }

    // ------------------------------------------------------------------ administrasi/

    private Map<String, Object> registrasiAgen(Account a, Map<String, String> q) {
        String hp = formDecoded(q, "no_hp").trim(), toko = formDecoded(q, "nama_toko").trim(),
                kontak = formDecoded(q, "kontak").trim(), alamat = formDecoded(q, "alamat").trim(),
                kota = formDecoded(q, "kota").trim(), pos = formDecoded(q, "kode_pos").trim();
        if (hp.isEmpty() || toko.isEmpty() || kontak.isEmpty() || alamat.isEmpty() || kota.isEmpty() || pos.isEmpty())
            throw new Refuse(400, "Semua data registrasi harus diisi.");
        if (!phoneOk(hp)) throw new Refuse(400, "Nomor HP " + hp + " tidak valid (10-13 angka).");
        if (phoneTaken(hp)) throw new Refuse(409, "Nomor HP " + hp + " sudah terdaftar.");
        String level = "DL".equals(a.level) ? "AG" : "RS";
        int max = 0;
        for (String id : st.accounts.keySet())
            if (id.startsWith(level) && digits(id.substring(level.length())))
                max = Math.max(max, Integer.parseInt(id.substring(level.length())));
        Account n = new Account();
        n.id = level + String.format(Locale.ROOT, "%04d", max + 1);
        n.phones.add(hp);
        n.pin = randomDigits(6);
        n.level = level;
        n.upline = a.id;
        n.name = toko;
        n.contact = kontak;
        n.address = alamat;
        n.city = kota;
        n.postalCode = pos;
        n.province = a.province;
        n.provinceCode = a.provinceCode;
        n.salesId = a.salesId;
        n.sales = a.sales;
        n.registered = DATE.format(LocalDate.now());
        st.accounts.put(n.id, n);
        return ok("administrasi/registrasi_agen", "Registrasi " + toko + " berhasil. ID: " + n.id + ", HP: " + hp
                + ", PIN: " + n.pin + ".");
    }

    private Map<String, Object> setUpHarga(Account a, Map<String, String> q) {
        Account mitra = downlineOnly(a, p(q, "mitra"));
        String produk = p(q, "produk");
        String v = p(q, "up_harga").trim();
        if (!digits(v) || v.length() > 7) throw new Refuse(400, "Kenaikan harga tidak valid: \"" + v + "\".");
        long up = Long.parseLong(v);
        if (up > 100_000) throw new Refuse(400, "Kenaikan harga paling besar Rp 100.000.");
        if (produk.equals("SEMUA")) {
            mitra.markups.clear();
            mitra.markups.put("SEMUA", up);
            return ok("administrasi/set_up_harga", "Harga semua produk untuk " + mitra.id + " naik " + rp(up) + ".");
        }
        Card c = st.card(produk);
        if (c == null) throw new Refuse(400, "Provider tidak dikenal: \"" + produk + "\".");
        mitra.markups.put(c.alias, up);
        return ok("administrasi/set_up_harga", "Harga " + c.name + " untuk " + mitra.id + " naik " + rp(up) + ".");
    }

    private Map<String, Object> idd(Account a, Map<String, String> q) {
        Account mitra = downlineOnly(a, p(q, "mitra"));
        long n = nominal(q, "nominal");
        if (a.balance < n)
            throw new Refuse(400, "Saldo tidak mencukupi. Saldo Anda " + rp(a.balance) + ", nominal " + rp(n) + ".");
        LocalDateTime now = LocalDateTime.now();
        String nota = nota("D", now, st.nextSeq());
        a.balance -= n;
        ledger(a, "TRANSFER_KELUAR", nota, "IDD", mitra.id, 0, n, now);
        mitra.balance += n;
        ledger(mitra, "TRANSFER_MASUK", nota, "IDD", a.id, n, 0, now);
        return ok("administrasi/idd", "Saldo " + rp(n) + " dikirim ke " + mitra.id + " (" + mitra.name + "). Ref " + nota
                + ". Sisa saldo Anda " + rp(a.balance) + ".");
    }

    private Map<String, Object> paralelHp(Account a, Map<String, String> q) {
        if (p(q, "mitra").isEmpty()) throw new Refuse(400, "Mitra harus dipilih.");
        Account mitra = selfOrDownline(a, p(q, "mitra"));
        String hp = p(q, "no_hp_mitra").trim();
        if (!phoneOk(hp)) throw new Refuse(400, "Nomor HP " + hp + " tidak valid (10-13 angka).");
        if (phoneTaken(hp)) throw new Refuse(409, "Nomor HP " + hp + " sudah terdaftar.");
        mitra.phones.add(hp);
        return ok("administrasi/paralel_hp", "Nomor " + hp + " ditambahkan ke " + mitra.id + " (" + mitra.name
                + "). Nomor paralel: " + String.join(", ", mitra.phones) + ".");
    }

    private Map<String, Object> tdep(Account a, Map<String, String> q) {
        Bank b = st.bank(p(q, "bank"));
        if (b == null) throw new Refuse(400, "Bank tidak dikenal: \"" + p(q, "bank") + "\".");
        if (b.blocked) throw new Refuse(400, "Rekening " + b.code + " sedang tidak menerima deposit.");
        long n = nominal(q, "nominal");
        int code = 0;
        for (int tries = 0; tries < 1000 && code == 0; tries++) {
            int c = 100 + rnd.nextInt(900);
            boolean used = false;
            for (DepositTicket t : st.depositTickets)
                if (t.status.equals("MENUNGGU") && t.nominal + t.uniqueCode == n + c) used = true;
            if (!used) code = c;
        }
        if (code == 0) throw new Refuse(503, "Terlalu banyak tiket terbuka untuk nominal ini.");
        DepositTicket t = new DepositTicket();
        t.created = LocalDateTime.now();
        t.id = nota("TD", t.created, st.nextSeq());
        t.accountId = a.id;
        t.bank = b.code;
        t.nominal = n;
        t.uniqueCode = code;
        t.amount = n + code;
        st.depositTickets.add(t);
        return ok("administrasi/tdep", "Tiket " + t.id + ": transfer tepat " + rp(t.amount) + " ke " + b.code + " "
                + b.accountNo + " a.n. " + b.holder + " (" + b.branch + ") hari ini.");
    }

    private Map<String, Object> idm(Account a, Map<String, String> q) {
        long n = nominal(q, "nominal");
        String isiKe = p(q, "isi_ke").trim();
        if (!digits(isiKe) || isiKe.length() > 4 || Integer.parseInt(isiKe) <= 0)
            throw new Refuse(400, "Isi ke- harus angka lebih dari 0.");
        LocalDateTime now = LocalDateTime.now();
        for (SelfTopUp s : st.selfTopUps)
            if (s.accountId.equals(a.id) && s.nominal == n && Integer.parseInt(s.isiKe) == Integer.parseInt(isiKe)
                    && s.date.equals(now.toLocalDate()))
                throw new Refuse(409, "Isi saldo " + rp(n) + " ke-" + isiKe + " sudah dilakukan hari ini (" + s.nota + ").");
        SelfTopUp s = new SelfTopUp();
        s.accountId = a.id;
        s.nominal = n;
        s.isiKe = isiKe;
        s.date = now.toLocalDate();
        s.nota = nota("M", now, st.nextSeq());
        st.selfTopUps.add(s);
        a.balance += n;
        ledger(a, "DEPOSIT", s.nota, "IDM", "-", n, 0, now);
        return ok("administrasi/idm", "Isi saldo " + rp(n) + " ke-" + isiKe + " berhasil. Ref " + s.nota
                + ". Saldo Anda " + rp(a.balance) + ".");
    }

    // ------------------------------------------------------------------ transaksi/

    private Map<String, Object> beli(Account a, Session s, Map<String, String> q, boolean token) {
        String route = token ? "transaksi/isi_token" : "transaksi/isi_pulsa";
        String code = p(q, "produk"), hp = p(q, "no_hp").trim(), isiKe = p(q, "isi_ke").trim();
        Product prod = st.products.get(code);
        if (prod == null) throw new Refuse(404, "Produk \"" + code + "\" tidak dikenal.");
        if (token ? !("PLN".equals(prod.group) || "GAME".equals(prod.group)) : !"PULSA".equals(prod.group))
            throw new Refuse(400, "Produk " + code + " tidak dijual lewat menu ini.");
        if (!prod.prepaid) throw new Refuse(400, prod.name + " dibayar lewat menu tagihan PPOB.");
        if (prod.blocked) throw new Refuse(400, "Produk " + prod.name + " sedang gangguan. Coba produk lain.");
        if (!phoneOk(hp)) throw new Refuse(400, "Nomor HP " + hp + " tidak valid (10-13 angka).");
        if (!digits(isiKe) || isiKe.length() > 4 || Integer.parseInt(isiKe) <= 0)
            throw new Refuse(400, "Isi ke- harus angka lebih dari 0.");
        boolean pln = "PLN".equals(prod.group);
        String meter = pln ? p(q, "no_pelanggan").trim() : "";
        if (pln && meter.isEmpty()) throw new Refuse(400, "Nomor meter / ID pelanggan PLN harus diisi.");
        if (pln && !digits(meter)) throw new Refuse(400, "Nomor meter " + meter + " tidak valid.");
        if (!token) {
            Prefix pre = st.prefixOf(hp);
            if (pre == null) throw new Refuse(400, "Nomor " + hp + " tidak dikenali operatornya.");
            if (!pre.provider.equals(prod.provider))
                throw new Refuse(400, "Produk " + prod.name + " bukan untuk nomor " + hp + " (" + st.cardName(pre.provider) + ").");
        }
        String target = pln ? meter : hp;
        LocalDateTime now = LocalDateTime.now();
        for (Transaction t : st.transactions)
            if (t.productCode.equals(code) && t.target.equals(target) && t.isiKe.equals(isiKe)
                    && t.masuk.toLocalDate().equals(now.toLocalDate()))
                throw new Refuse(409, "Transaksi " + code + " ke " + target + " isi ke-" + isiKe
                        + " sudah ada hari ini (" + t.notaJual + "). Gunakan isi ke- berikutnya.");
        long price = st.priceFor(a, prod);
        if (a.balance < price)
            throw new Refuse(400, "Saldo tidak mencukupi. Saldo Anda " + rp(a.balance) + ", harga " + rp(price) + ".");
        a.balance -= price;
        Transaction t = new Transaction();
        t.noLog = st.transactions.size() + 1;
        t.notaJual = nota("T", now, st.nextSeq());
        t.notaBeli = pln ? groups(randomDigits(20))
                : "GAME".equals(prod.group) ? groups(randomHex(16).toUpperCase(Locale.ROOT)) : randomDigits(18);
        t.accountId = a.id;
        t.accountPhone = s.phone;
        t.target = target;
        t.productCode = code;
        t.productName = prod.name;
        t.group = prod.group;
        t.provider = prod.provider;
        t.providerName = st.cardName(prod.provider);
        t.meter = meter;
        t.isiKe = isiKe;
        t.price = price;
        t.balanceAfter = a.balance;
        t.masuk = now;
        t.selesai = LocalDateTime.now();
        String what = pln ? "Token PLN" : "GAME".equals(prod.group) ? "Kode voucher" : "SN";
        t.sms = prod.name + " ke " + target + " SUKSES. " + what + ": " + t.notaBeli + ". Trx " + t.notaJual
                + ". Harga " + rp(price) + ". Saldo " + rp(a.balance) + ".";
        st.transactions.add(t);
        ledger(a, "PENJUALAN", t.notaJual, code, target, 0, price, now);
        String msg = prod.name + " ke " + target + (pln ? " (HP " + hp + ")" : "") + " berhasil.\n"
                + (pln ? "Token: " : "GAME".equals(prod.group) ? "Kode voucher: " : "")
                + (pln || "GAME".equals(prod.group) ? t.notaBeli + "\n" : "")
                + "TRX ID: " + t.notaJual + "\nSN: " + t.notaBeli + "\nHarga: " + rp(price)
                + "\nSisa saldo: " + rp(a.balance);
        return ok(route, msg);
    }

    // ------------------------------------------------------------------ transaksi_ppob/

    private Map<String, Object> cekTagihan(Account a, Map<String, String> q) {
        String produk = p(q, "produk"), nopel = p(q, "nopel").trim();
        PpobProduct prod = st.ppobByOrder(produk);
        if (prod == null) throw new Refuse(404, "Produk tagihan \"" + produk + "\" tidak dikenal.");
        if (prod.blocked) throw new Refuse(400, prod.name + " sedang gangguan.");
        if (nopel.isEmpty()) throw new Refuse(400, "Nomor pelanggan harus diisi.");
        Bill bill = null;
        boolean paidSeen = false;
        for (Bill b : st.bills) {
            if (!b.product.equals(produk) || !b.customer.equals(nopel)) continue;
            if (b.paid) paidSeen = true;
            else if (bill == null) bill = b;
        }
        if (bill == null)
            throw new Refuse(404, paidSeen ? "Tagihan " + prod.name + " nomor " + nopel + " sudah lunas."
                    : "Tagihan " + prod.name + " nomor " + nopel + " tidak ditemukan.");
        Inquiry in = new Inquiry();
        in.created = LocalDateTime.now();
        int seq = st.nextSeq();
        in.trxId = nota("P", in.created, seq);
        in.inquiryId = Integer.toString(seq);
        in.reffId = randomDigits(12);
        in.accountId = a.id;
        in.product = produk;
        in.customer = nopel;
        in.bill = bill;
        in.amount = bill.amount;
        in.charge = bill.charge;
        in.admin = prod.adminFee * Math.max(1, bill.qty);
        in.total = in.amount + in.charge + in.admin;
        in.supplierPrice = in.amount + in.charge;
        st.inquiries.put(in.trxId, in);
        return ok("transaksi_ppob/cek_tagihan", "Tagihan " + prod.name + " ditemukan.",
                "DATA", m("NO_PELANGGAN", bill.customer, "NAMA_PELANGGAN", bill.name, "CHARGE", i(in.charge),
                        "PERIODE", bill.period, "NILAI_TAGIHAN", Long.toString(in.amount), "BIAYA_ADMIN", i(in.admin),
                        "TOTAL_BAYAR", i(in.total), "INQUIRY_ID", in.inquiryId, "TRXID", in.trxId, "REFFID", in.reffId,
                        "BILL_QTY", Integer.toString(bill.qty), "METER", bill.meter, "SN", "",
                        "SUPPLIER", prod.supplier, "BELI_SUPPLIER", i(in.supplierPrice)));
    }

    private Map<String, Object> bayarTagihan(Account a, Session s, Map<String, String> q) {
        String trx = p(q, "trx_id"), produk = p(q, "produk"), nopel = p(q, "nopel").trim();
        Inquiry in = st.inquiries.get(trx);
        if (in == null) throw new Refuse(404, "Data cek tagihan \"" + trx + "\" tidak ditemukan. Cek tagihan terlebih dahulu.");
        if (!in.accountId.equals(a.id) || !in.product.equals(produk) || !in.customer.equals(nopel))
            throw new Refuse(400, "Data pembayaran tidak sesuai dengan cek tagihan " + trx + ".");
        if (!sameAmount(p(q, "tagihan"), in.amount) || !sameAmount(p(q, "harga_beli"), in.supplierPrice))
            throw new Refuse(400, "Nilai tagihan tidak sesuai dengan cek tagihan " + trx + ".");
        Bill bill = in.bill;
        if (bill.paid) throw new Refuse(409, "Tagihan nomor " + nopel + " sudah dibayar" + (bill.paidBy.isEmpty() ? "" : " (" + bill.paidBy + ")") + ".");
        if (a.balance < in.total)
            throw new Refuse(400, "Saldo tidak mencukupi. Saldo Anda " + rp(a.balance) + ", total bayar " + rp(in.total) + ".");
        PpobProduct prod = st.ppobByOrder(produk);
        LocalDateTime now = LocalDateTime.now();
        a.balance -= in.total;
        Transaction t = new Transaction();
        t.noLog = st.transactions.size() + 1;
        t.notaJual = in.trxId;
        t.notaBeli = randomDigits(20);
        t.accountId = a.id;
        t.accountPhone = s.phone;
        t.target = nopel;
        t.productCode = produk;
        t.productName = prod == null ? produk : prod.name;
        t.group = "PPOB";
        t.provider = produk;
        t.providerName = t.productName;
        t.price = in.total;
        t.balanceAfter = a.balance;
        t.masuk = now;
        t.selesai = LocalDateTime.now();
        t.ppob = true;
        t.ppobName = bill.name;
        t.ppobPeriod = bill.period;
        t.ppobMeter = bill.meter;
        t.ppobAmount = in.amount + in.charge;
        t.ppobAdmin = in.admin;
        t.ppobTotal = in.total;
        t.sms = t.productName + " " + nopel + " a.n. " + bill.name + " periode " + bill.period + " LUNAS. SN: " + t.notaBeli
                + ". Total " + rp(in.total) + ". Saldo " + rp(a.balance) + ".";
        st.transactions.add(t);
        bill.paid = true;
        bill.paidBy = t.notaJual;
        ledger(a, "PPOB", t.notaJual, produk, nopel, 0, in.total, now);
        return ok("transaksi_ppob/bayar_tagihan", "Pembayaran " + t.productName + " berhasil. TRX ID: " + t.notaJual
                        + ". Sisa saldo " + rp(a.balance) + ".",
                "DATA", m("NO_PELANGGAN", nopel, "NAMA_PELANGGAN", bill.name, "PERIODE", bill.period,
                        "NILAI_TAGIHAN", Long.toString(in.amount), "BIAYA_ADMIN", Long.toString(in.admin),
                        "TOTAL_BAYAR", Long.toString(in.total), "METER", bill.meter, "SN", t.notaBeli));
    }

    private static boolean sameAmount(String sent, long expected) {
        try {
            return new BigDecimal(sent.trim()).compareTo(BigDecimal.valueOf(expected)) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // ------------------------------------------------------------------ api/ (style C)

    private Map<String, Object> api(String route, Map<String, String> q) {
        String kind;
        switch (route) {
            case "api/multifinance/get_produk": kind = "multifinance"; break;
            case "api/tagihan_bulanan/get_produk": kind = "tagihan_bulanan"; break;
            case "api/tv_berbayar/get_produk": kind = "tv_berbayar"; break;
            default: {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("status", "404");
                r.put("message", "Route tidak dikenal: " + route);
                r.put("data", new ArrayList<>());
                return r;
            }
        }
        String provider = p(q, "k_provider");
        List<Object> rows = new ArrayList<>();
        for (PpobProduct p : st.ppobProducts) {
            if (!p.kind.equals(kind) || (!provider.isEmpty() && !provider.equals(p.provider))) continue;
            rows.add(m("K_PRODUK", p.code, "K_JENIS_PRODUK", p.kind.toUpperCase(Locale.ROOT), "K_PROVIDER", p.provider,
                    "NAMA", p.name, "NOMINAL", Long.toString(p.nominal), "HARGA_JUAL", Long.toString(p.price),
                    "BIAYA_TRX", Long.toString(p.adminFee), "KODE_ORDER", p.order, "IS_BLOKIR", p.blocked ? "1" : "0",
                    "K_SUPPLIER", p.supplier));
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", "200");
        r.put("message", rows.size() + " produk");
        r.put("data", rows);
        return r;
    }
}
