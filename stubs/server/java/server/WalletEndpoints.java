/*
 * Each handler that needs a player first asks Players for the authenticated one and stops when it
 * gets null. Player state then lives in static maps keyed by player id, which accountsOf and
 * transactionsOf fill on first use with deep copies of that player's entries in wallet.json;
 * banks, filters, money-invest and promotion codes are re-read from the file on every call. The
 * accounts lock guards the account lists and the id counter, so find and accountsOf run inside it,
 * while the transactions, usedCodes and player locks guard the rest. A bank is found by the five
 * digits after TR and the check digits, so a well-formed IBAN whose bank code is not in
 * wallet.json is refused like a malformed one. New transactions go to the front of the list.
 * Listings are filtered by type and by a day count in limit, then paged by twenty: 45 matches give
 * pageCount 3, page 3 holds items 40 to 44, and the income and outcome totals cover all 45.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in server: the wallet (job 20) — the banks a deposit goes through and the account a bank
 * transfer goes to, the player's withdrawal accounts (IBAN check, add, edit, delete), withdrawals
 * (taken from the real money; more than the balance is refused), account transactions with their
 * filters, and promotion codes (each once per player, credited as bonus money). State is kept per
 * player in memory, seeded from data/wallet.json.
 */
public final class WalletEndpoints implements StubServer.Endpoints {
    private static final Map<String, List<JsonObject>> accounts = new HashMap<>();
    private static final Map<String, List<JsonObject>> transactions = new HashMap<>();
    private static final Map<String, Set<String>> usedCodes = new HashMap<>();
    private static int nextAccountId = 900;
    private static final int PAGE_SIZE = 20;

    private static JsonObject data() {
        return StubServer.json("wallet.json").getAsJsonObject();
    }

    @Override
    public void register(StubServer server) {
        server.get("v1/bank/list", call -> {
            JsonObject d = data();
            JsonArray banks = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("banks")) {
                JsonObject bank = e.getAsJsonObject().deepCopy();
                bank.remove("code");
                banks.add(bank);
            }
            JsonObject result = new JsonObject();
            result.add("bankList", banks);
            result.add("lastBank", d.get("lastBank"));
            call.ok(result);
        });
        server.get("v1/bank/money-invest", call -> call.ok(data().get("moneyInvest")));

        server.get("v1/player/finance/accounts", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            call.ok(accountList(player));
        });
        server.post("v1/player/finance/iban-check", call -> {
            if (Players.get().authenticated(call) == null) return;
            String iban = normalize(call.form().get("iban"));
            JsonObject bank = bankOf(iban);
            if (bank == null) {
                call.error(400, "IBAN_INVALID", "Geçerli bir IBAN giriniz.", null);
                return;
            }
            JsonObject result = new JsonObject();
            result.addProperty("bankName", bank.get("name").getAsString());
            result.addProperty("bankId", bank.get("code").getAsString());
            result.addProperty("IBAN", iban);
            result.addProperty("count", 1);
            call.ok(result);
        });
        server.post("v1/player/finance/accounts", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            JsonObject body = call.json();
            String iban = normalize(body.get("iban").getAsString());
            JsonObject bank = bankOf(iban);
            if (bank == null) {
                call.error(400, "IBAN_INVALID", "Geçerli bir IBAN giriniz.", null);
                return;
            }
            synchronized (accounts) {
                List<JsonObject> list = accountsOf(player);
                for (JsonObject a : list) {
                    if (a.get("IBAN").getAsString().equals(iban)) {
                        call.error(400, "BANK_EXISTS", "Bu IBAN zaten kayıtlı.", null);
                        return;
                    }
                }
                JsonObject account = new JsonObject();
                account.addProperty("id", String.valueOf(nextAccountId++));
                account.addProperty("bankName", bank.get("name").getAsString());
                String title = body.has("name") && !body.get("name").getAsString().isEmpty() ? body.get("name").getAsString() : bank.get("name").getAsString();
                account.addProperty("bankTitle", title);
                account.addProperty("IBAN", iban);
                account.addProperty("logo", bank.get("logoUrl").getAsString());
                boolean isDefault = list.isEmpty() || (body.has("isDefault") && body.get("isDefault").getAsInt() == 1);
                if (isDefault) {
                    for (JsonObject a : list) a.addProperty("isDefault", 0);
                }
                account.addProperty("isDefault", isDefault ? 1 : 0);
                list.add(account);
                call.ok(ibanOf(account));
            }
        });
        server.post("v1/player/finance/accounts/update/", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            String id = call.pathAfter("v1/player/finance/accounts/update/");
            JsonObject body = call.json();
            String iban = normalize(body.get("iban").getAsString());
            synchronized (accounts) {
                JsonObject account = find(player, id);
                if (account == null) {
                    call.error(404, "ACCOUNT_NOT_FOUND", "Hesap bulunamadı.", null);
                    return;
                }
                JsonObject bank = bankOf(iban);
                if (bank == null) {
                    call.error(400, "IBAN_INVALID", "Geçerli bir IBAN giriniz.", null);
                    return;
                }
                for (JsonObject a : accountsOf(player)) {
                    if (a != account && a.get("IBAN").getAsString().equals(iban)) {
                        call.error(400, "BANK_EXISTS", "Bu IBAN zaten kayıtlı.", null);
                        return;
                    }
                }
                // An IBAN of another bank takes that bank's title and logo, as an added one does.
                boolean otherBank = !account.get("IBAN").getAsString().substring(4, 9).equals(iban.substring(4, 9));
                account.addProperty("IBAN", iban);
                account.addProperty("bankName", bank.get("name").getAsString());
                if (otherBank) {
                    account.addProperty("bankTitle", bank.get("name").getAsString());
                    account.addProperty("logo", bank.get("logoUrl").getAsString());
                } else if (body.has("name") && !body.get("name").getAsString().isEmpty()) {
                    account.addProperty("bankTitle", body.get("name").getAsString());
                }
                if (body.has("isDefault") && body.get("isDefault").getAsInt() == 1) {
                    for (JsonObject a : accountsOf(player)) a.addProperty("isDefault", 0);
                    account.addProperty("isDefault", 1);
                }
                call.ok(ibanOf(account));
            }
        });
        server.post("v1/player/finance/account/delete/", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            String id = call.pathAfter("v1/player/finance/account/delete/");
            synchronized (accounts) {
                JsonObject account = find(player, id);
                if (account == null) {
                    call.error(404, "ACCOUNT_NOT_FOUND", "Hesap bulunamadı.", null);
                    return;
                }
                accountsOf(player).remove(account);
                call.ok(null);
            }
        });

        server.post("finance/withdraw", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            Map<String, String> form = call.form();
            double amount;
            try {
                amount = Double.parseDouble(form.getOrDefault("amount", "0"))
                        + Double.parseDouble(form.getOrDefault("amountRp", "0").isEmpty() ? "0" : form.get("amountRp")) / 100.0;
            } catch (NumberFormatException e) {
                call.error(400, "AMOUNT_INVALID", "Geçerli bir tutar giriniz.", null);
                return;
            }
            JsonObject account;
            synchronized (accounts) {
                account = find(player, form.get("pbaId"));
            }
            if (account == null) {
                call.error(400, "ACCOUNT_NOT_FOUND", "Çekim hesabı bulunamadı.", null);
                return;
            }
            if (amount <= 0) {
                call.error(400, "AMOUNT_INVALID", "Geçerli bir tutar giriniz.", null);
                return;
            }
            if (!player.debit(amount)) {
                call.error(400, "INSUFFICIENT_BALANCE", "Çekilebilir bakiyeniz yetersiz.", null);
                return;
            }
            addTransaction(player, -amount, "Para çekme: " + account.get("IBAN").getAsString(), "withdraw");
            call.ok(player.balance());
        });

        server.get("v1/player/finance/transactions/filters", call -> call.ok(data().get("filters")));
        server.get("v1/player/finance/transactions", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            String type = call.query("actionType");
            int days = 0;
            try {
                days = Integer.parseInt(call.query("limit") == null ? "0" : call.query("limit"));
            } catch (NumberFormatException ignored) {
            }
            long since = days > 0 ? System.currentTimeMillis() / 1000 - days * 86400L : Long.MIN_VALUE;
            List<JsonObject> matching = new ArrayList<>();
            synchronized (transactions) {
                for (JsonObject t : transactionsOf(player)) {
                    boolean typeMatches = type == null || type.isEmpty() || "all".equals(type) || type.equals(t.get("type").getAsString());
                    if (typeMatches && t.get("date").getAsLong() >= since) {
                        matching.add(t);
                    }
                }
            }
            int page = Math.max(1, call.queryInt("page", 1));
            int pageCount = Math.max(1, (matching.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            JsonArray list = new JsonArray();
            double income = 0;
            double outcome = 0;
            for (int i = 0; i < matching.size(); i++) {
                JsonObject t = matching.get(i);
                double amount = t.get("amount").getAsDouble();
                if (amount >= 0) income += amount; else outcome -= amount;
                if (i >= (page - 1) * PAGE_SIZE && i < page * PAGE_SIZE) {
                    list.add(t);
                }
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            result.addProperty("toplamGider", outcome);
            result.addProperty("toplamKazanc", income);
            result.addProperty("count", matching.size());
            result.addProperty("pageCount", pageCount);
            result.addProperty("page", page);
            result.addProperty("next", page + 1);
            result.addProperty("previous", page - 1);
            call.ok(result);
        });

        server.post("v1/promotion/use-promotion-code", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            String code = call.json().has("code") ? call.json().get("code").getAsString().trim().toUpperCase() : "";
            JsonObject codes = data().getAsJsonObject("promotionCodes");
            if (code.isEmpty() || !codes.has(code)) {
                call.error(400, "PROMO_INVALID", "Geçersiz promosyon kodu.", null);
                return;
            }
            synchronized (usedCodes) {
                Set<String> used = usedCodes.computeIfAbsent(player.id, k -> new HashSet<>());
                if (!used.add(code)) {
                    call.error(400, "PROMO_USED", "Bu promosyon kodunu daha önce kullandınız.", null);
                    return;
                }
            }
            double bonus = codes.get(code).getAsDouble();
            synchronized (player) {
                player.bonusMoney += bonus;
            }
            addTransaction(player, bonus, "Promosyon kodu " + code, "promotion");
            JsonObject result = new JsonObject();
            result.addProperty("code", code);
            result.addProperty("amount", bonus);
            result.add("balance", player.balance());
            call.ok(result);
        });
    }

    /** The player's withdrawal accounts with the balances (the shape of BankAccountListResponse). */
    private static JsonObject accountList(Players.Player player) {
        JsonArray list = new JsonArray();
        synchronized (accounts) {
            for (JsonObject a : accountsOf(player)) list.add(a.deepCopy());
        }
        JsonObject balance = player.balance();
        JsonObject result = new JsonObject();
        result.add("accounts", list);
        result.addProperty("playerBonusTotal", balance.get("bonusMoney").getAsDouble());
        result.addProperty("playerBalanceTotal", balance.get("totalMoney").getAsDouble());
        result.addProperty("number", list.size());
        return result;
    }

    private static List<JsonObject> accountsOf(Players.Player player) {
        return accounts.computeIfAbsent(player.id, id -> {
            List<JsonObject> list = new ArrayList<>();
            JsonObject seed = data().getAsJsonObject("accounts");
            if (seed.has(id)) {
                for (JsonElement e : seed.getAsJsonArray(id)) list.add(e.getAsJsonObject().deepCopy());
            }
            return list;
        });
    }

    private static List<JsonObject> transactionsOf(Players.Player player) {
        return transactions.computeIfAbsent(player.id, id -> {
            List<JsonObject> list = new ArrayList<>();
            JsonObject seed = data().getAsJsonObject("transactions");
            if (seed.has(id)) {
                for (JsonElement e : seed.getAsJsonArray(id)) list.add(e.getAsJsonObject().deepCopy());
            }
            return list;
        });
    }

    private static void addTransaction(Players.Player player, double amount, String label, String type) {
        JsonObject t = new JsonObject();
        t.addProperty("date", System.currentTimeMillis() / 1000);
        t.addProperty("amount", amount);
        t.addProperty("progress", "Tamamlandı");
        t.addProperty("etiket", label);
        t.addProperty("type", type);
        synchronized (transactions) {
            transactionsOf(player).add(0, t);
        }
    }

    private static JsonObject find(Players.Player player, String id) {
        for (JsonObject a : accountsOf(player)) {
            if (a.get("id").getAsString().equals(id)) return a;
        }
        return null;
    }

    /** An account as the app's IBAN model (id, bankId, iban, name, isDefault). */
    private static JsonObject ibanOf(JsonObject account) {
        JsonObject iban = new JsonObject();
        iban.add("id", account.get("id"));
        iban.add("bankId", account.get("bankName"));
        iban.add("iban", account.get("IBAN"));
        iban.add("name", account.get("bankTitle"));
        iban.add("isDefault", account.get("isDefault"));
        return iban;
    }

    private static String normalize(String iban) {
        return iban == null ? "" : iban.replace(" ", "").toUpperCase();
    }

    /** The bank of a Turkish IBAN (TR, 2 check digits, 5-digit bank code, 1 reserve, 16 account digits), or null. */
    static JsonObject bankOf(String iban) {
        if (!iban.matches("TR\\d{24}")) return null;
        String code = iban.substring(4, 9);
        for (JsonElement e : data().getAsJsonArray("banks")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) return e.getAsJsonObject();
        }
        return null;
    }
}
