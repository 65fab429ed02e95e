// Stand-in for the backend's shopping services: carts (api/v1/cart), checkout (api/v1/order/carts), orders, invoices,
// tracking and part tracing (api/v1/order/orders), my lists (api/v1/product/lists), user, customers, addresses,
// preferences, devices, share links and card entry. All state is in memory.
package backend;

import backend.BackendServer.*;
import backend.Catalog.*;
import com.google.gson.*;

import java.nio.charset.StandardCharsets;
import java.time.*;
import java.time.temporal.*;
import java.util.*;
import java.util.stream.*;

import static backend.BackendServer.*;

final class Shop {
    final BackendServer srv;
    final Catalog cat;

    static final class Item { String id, productId, offerId, customerReference; int quantity; }
    static final class Cart {
        String id, name, currencyIso, countryIso, ownerSid, customerId; int webId, accessId;
        Instant created = Instant.now(), modified = Instant.now(); boolean submitted;
        List<Item> items = new ArrayList<>();
        JsonObject billing = new JsonObject(), shipping = new JsonObject(), summary = new JsonObject(), exports = new JsonObject();
        JsonObject notes, taxInfo, amex, payment, shipperAccount = new JsonObject();
        String method; Integer holdDays;
    }
    static final class Line { P p; int ordered, shipped, backordered; double unit; String cref; }
    static final class Invoice { int number; Instant shipped; String tracking; Map<Integer, Integer> qty = new LinkedHashMap<>(); Map<Integer, Integer> detail = new LinkedHashMap<>(); }
    static final class Order {
        int number, webId; String owner, po, currency; Instant created; List<Line> lines = new ArrayList<>(); List<Invoice> invoices = new ArrayList<>();
        JsonObject billing, address, payment; Ship method; double subtotal, shipping, tax; String taxName;
    }
    static final class LItem { String itemId, requested, cref = "", refDes = "", notes = "", manufacturer; P p; int selected; double attrition; JsonArray quantities = new JsonArray(); List<P> alternates = new ArrayList<>(); }
    static final class PList {
        String id, name, userId, customerId, notes = ""; List<String> tags = new ArrayList<>(); JsonObject settings;
        Instant created = Instant.now(), modified = Instant.now(), accessed = Instant.now(); List<LItem> items = new ArrayList<>();
    }

    final Map<String, Cart> carts = new LinkedHashMap<>();
    final List<Order> orders = new ArrayList<>();
    final Map<String, PList> lists = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> addresses = new HashMap<>(), savedCards = new HashMap<>(), devices = new HashMap<>(), profiles = new HashMap<>();
    final Map<String, Map<String, JsonObject>> prefs = new HashMap<>();
    final Map<String, JsonObject> shares = new HashMap<>(), cardEntries = new HashMap<>(), nonces = new HashMap<>();
    int nextWebId = 4100000, nextOrder = 80000001, nextInvoice = 50000001, nextId = 1;

    Shop(BackendServer srv, Catalog cat) {
        this.srv = srv; this.cat = cat;
        for (User u : cat.users) {
            List<JsonObject> saved = new ArrayList<>();
            for (JsonObject a : u.savedAddresses) { JsonObject x = cat.address(a); x.addProperty("id", "A" + nextId++); saved.add(x); }
            addresses.put(u.id, saved);
            Map<String, JsonObject> p = new LinkedHashMap<>();
            cat.preferences.forEach(x -> p.put(str(x, "key"), x.deepCopy()));
            prefs.put(u.id, p);
            for (SeedOrder so : u.orders) {
                Cust c = u.customer(so.customerId);
                List<Line> lines = new ArrayList<>();
                for (List<Object> it : so.items) { Line l = new Line(); l.p = cat.product((String) it.get(0)); l.ordered = ((Number) it.get(1)).intValue(); l.cref = ""; lines.add(l); }
                place(c.id, lines, so.purchaseOrder, c.currencyIso, cat.address(c.address), account(c), cat.shippingMethods.get(0), Instant.now().minus(so.daysAgo, ChronoUnit.DAYS), 0, billingDefaults(c));
            }
            for (SeedList sl : u.lists) {
                PList l = newList(u.id, u.customers.get(0).id, sl.listName, null);
                l.tags.addAll(sl.tags);
                for (List<Object> it : sl.items) addListItem(l, o("productNumber", it.get(0), "quantities", a(List.of(o("quantity", it.get(1))))));
            }
        }
    }

    String id() { return Long.toString(System.nanoTime() % 1_000_000_000L, 36) + (nextId++); }
    String cur(Req r) { return r.s.currencyIso; }
    User user(Req r) { return cat.user(r.s.userId); }
    Cust customer(Session s) { return s.userId == null || s.customerId == null ? null : cat.user(s.userId).customer(s.customerId); }

    // ---------------------------------------------------------------- routes

    void routes() {
        // products, offers, search
        srv.on("GET", "/api/v1/product/products/{id}", 1, r -> cat.product(cat.product(r.g[0]), cur(r)));
        srv.on("GET", "/api/v1/product/products", 1, r -> {
            List<JsonObject> out = new ArrayList<>();
            r.qs("productId").forEach(id -> out.add(cat.product(cat.product(id), cur(r))));
            Stream.concat(r.qs("dkNumber").stream(), r.qs("resourceId").stream()).map(cat::find).filter(Objects::nonNull).forEach(p -> out.add(cat.product(p, cur(r))));
            return page(out);
        });
        srv.on("GET", "/api/v1/product/lead-times", 1, r -> cat.leadTimes(cat.product(r.q("productId")), r.qi("quantity", 1)));
        srv.on("GET", "/api/v1/product/parameters", 1, r -> page(r.qs("productId").stream().map(id -> cat.parametersOf(cat.product(id), cur(r))).toList()));
        srv.on("GET", "/api/v1/offer/offers", 1, r -> page(List.of(cat.offer(cat.product(r.q("productId")), cur(r)))));
        srv.on("GET", "/api/v1/offer/offers/{offerId}", 1, r -> cat.offer(cat.product(r.g[0].replaceFirst("^GB-", "")), cur(r)));
        srv.on("GET", "/api/v1/upsell-options", 1, r -> upsell(cat.product(r.q("partId")), r.qi("qty", 1), cur(r)));
        srv.on("POST", "/api/v1/product/search-results/merged-results", 1, r -> cat.search(r.json(), cur(r)));
        srv.on("GET", "/api/v1/product/search-results/suggestions", 1, r -> cat.suggestions(r.q("keyword"), r.qi("maxSuggestions", 5)));
        srv.on("GET", "/api/v1/product/super-categories", 1, r -> cat.superCategories(r.qs("supercatId")));
        srv.on("GET", "/api/v1/product/super-categories/{id}", 1, r -> {
            JsonArray res = cat.superCategories(List.of(r.g[0])).getAsJsonArray("results");
            if (res.isEmpty()) throw err(404, "NotFound", "No super-category " + r.g[0]);
            return res.get(0);
        });

        // carts
        String cp = "/api/v1/cart/carts";
        srv.on("GET", cp, 1, r -> {
            List<Cart> mine = carts.values().stream().filter(c -> !c.submitted && (r.s.customerId != null && r.qs("cartId").isEmpty()
                ? r.s.customerId.equals(c.customerId) : c.customerId == null && r.qs("cartId").contains(c.id))).toList();
            List<JsonObject> pageItems = mine.stream().skip(r.qi("skip", 0)).limit(r.qi("take", 100)).map(c -> cartJson(c)).toList();
            return o("resultCount", mine.size(), "results", pageItems);
        });
        srv.on("POST", cp, 1, r -> {
            JsonObject b = r.json();
            if (carts.containsKey(String.valueOf(str(b, "sharedListId")))) b.add("cartId", b.remove("sharedListId")); // a shared cart's id comes as sharedListId
            Cart c = newCart(r.s, str(b, "name"));
            if (b.has("items")) b.getAsJsonArray("items").forEach(i -> addItem(c, i.getAsJsonObject()));
            if (str(b, "cartId") != null) { Cart src = cart(str(b, "cartId")); src.items.forEach(i -> addItem(c, o("productId", i.productId, "quantity", i.quantity, "customerReference", i.customerReference))); if (str(b, "name") == null) c.name = src.name; }
            if (str(b, "sharedListId") != null) { PList l = list(str(b, "sharedListId")); c.name = str(b, "name") == null ? l.name : c.name; l.items.stream().filter(i -> i.p != null).forEach(i -> addItem(c, o("productId", i.p.id, "quantity", calcQty(l, i), "customerReference", i.cref))); }
            return cartJson(c);
        });
        srv.on("GET", cp + "/legacy-locators", 1, r -> {
            String[] w = String.valueOf(r.q("webId")).split(","), acc = String.valueOf(r.q("accessId")).split(",");
            List<JsonObject> out = new ArrayList<>();
            for (int i = 0; i < Math.min(w.length, acc.length); i++) {
                int wi = parseIntOr(w[i]), ai = parseIntOr(acc[i]);
                carts.values().stream().filter(c -> c.webId == wi && c.accessId == ai).findFirst()
                    .ifPresent(c -> out.add(o("cartId", c.id, "webId", String.valueOf(c.webId), "accessId", String.valueOf(c.accessId))));
            }
            return page(out);
        });
        srv.on("POST", cp + "/cart-share-url", 1, r -> {
            JsonObject b = r.json();
            Cart c = legacy(b.get("webId").getAsInt(), b.get("accessId").getAsInt());
            String id = id();
            shares.put(id, o("type", "cart", "id", c.id));
            return o("id", id, "url", HOST + "/short/" + id);
        });
        srv.on("GET", cp + "/{cartId}", 1, r -> cartJson(cart(r.g[0])));
        srv.on("PUT", cp + "/{cartId}", 1, r -> {
            Cart c = cart(r.g[0]); JsonObject b = r.json();
            if (str(b, "name") != null) c.name = str(b, "name");
            if (b.has("newItems")) b.getAsJsonArray("newItems").forEach(i -> addItem(c, i.getAsJsonObject()));
            c.modified = Instant.now();
            return cartJson(c);
        });
        srv.on("DELETE", cp + "/{cartId}", 1, r -> { carts.remove(cart(r.g[0]).id); return null; });
        srv.on("GET", cp + "/{cartId}/items", 1, r -> { Cart c = cart(r.g[0]); return page(c.items.stream().map(i -> itemJson(c, i)).toList()); });
        srv.on("POST", cp + "/{cartId}/items", 1, r -> { Cart c = cart(r.g[0]); return itemJson(c, addItem(c, r.json())); });
        srv.on("GET", cp + "/{cartId}/items/{itemId}", 1, r -> { Cart c = cart(r.g[0]); return itemJson(c, item(c, r.g[1])); });
        srv.on("PUT", cp + "/{cartId}/items/{itemId}", 1, r -> {
            Cart c = cart(r.g[0]); Item i = item(c, r.g[1]); JsonObject b = r.json();
            if (b.has("quantity")) { int q = b.get("quantity").getAsInt(); if (q <= 0) throw err(400, "InvalidQuantity", "Quantity must be at least 1"); i.quantity = q; }
            if (b.has("customerReference")) i.customerReference = str(b, "customerReference");
            c.modified = Instant.now();
            return itemJson(c, i);
        });
        srv.on("DELETE", cp + "/{cartId}/items/{itemId}", 1, r -> { Cart c = cart(r.g[0]); c.items.remove(item(c, r.g[1])); c.modified = Instant.now(); return null; });

        // checkout (legacy order-cart addressing by webId/accessId)
        String lc = "/api/v1/order/carts/{webId}/{accessId}";
        srv.on("GET", lc + "/summary", 1, r -> summaryJson(legacy(r)));
        srv.on("PATCH", lc + "/summary", 1, r -> {
            Cart c = legacy(r); JsonObject b = r.json();
            for (String k : List.of("dateCreated", "dateModified", "webId", "accessId", "customerId", "currency", "isSubmitted", "origin")) b.remove(k);
            if (b.has("amEbUser") && b.get("amEbUser").isJsonObject()) b.add("orderType", b.get("amEbUser"));
            merge(c.summary, b);
            if (str(b, "name") != null) c.name = str(b, "name");
            return summaryJson(c);
        });
        srv.on("GET", lc + "/pricing", 1, r -> pricingJson(legacy(r)));
        srv.on("GET", lc + "/billing", 1, r -> billingJson(legacy(r), r.s));
        srv.on("PATCH", lc + "/billing", 1, r -> { // what is required is the shop's rule, not the app's
            Cart c = legacy(r); JsonObject b = r.json(); b.remove("isPurchaseOrderRequired"); b.remove("isBillingAddressRequired");
            merge(c.billing, b); return billingJson(c, r.s); });
        srv.on("GET", lc + "/shipping", 1, r -> shippingJson(legacy(r), r.s));
        srv.on("PATCH", lc + "/shipping", 1, r -> {
            Cart c = legacy(r); JsonObject b = r.json();
            JsonObject primary = obj(b, "primaryShippingSummary"), m = obj(primary, "method");
            if (m != null && str(m, "key") != null) { method(str(m, "key")); c.method = str(m, "key"); }
            if (primary != null && str(primary, "accountNumber") != null) c.shipperAccount.addProperty("number", str(primary, "accountNumber"));
            JsonObject bo = obj(b, "backorderShippingSummary");
            if (bo != null && bo.has("holdDays") && !bo.get("holdDays").isJsonNull()) c.holdDays = bo.get("holdDays").getAsInt();
            for (String k : List.of("address", "vatNumber", "orderType", "allowSaturdayDelivery")) if (b.has(k) && !b.get(k).isJsonNull()) c.shipping.add(k, b.get(k));
            return shippingJson(c, r.s);
        });
        srv.on("POST", lc + "/shipping/suggested-addresses", 1, r -> { legacy(r); return suggestAddress(r.json()); });
        srv.on("GET", lc + "/shipping-methods", 1, r -> { Cart c = legacy(r); return page(cat.shippingMethods.stream().map(m -> methodJson(c, m)).toList()); });
        srv.on("GET", lc + "/free-shipping-cutoff", 1, r -> { Cart c = legacy(r); return cutoff(cat.country(shipCountry(c, r.s)), c.currencyIso); });
        srv.on("GET", "/api/v1/order/carts/shipping/free-shipping-cutoffs/{countryIso}/{currencyIso}", 1, r -> {
            Country c = cat.country(r.g[0]);
            if (c == null) throw err(404, "InvalidCountry", "Unknown country " + r.g[0]);
            return cutoff(c, r.g[1]);
        });
        srv.on("POST", lc + "/logistical-orders", 1, r -> logisticalJson(legacy(r), r.s));
        srv.on("PATCH", lc + "/logistical-orders/{id}/shipping", 1, r -> {
            Cart c = legacy(r); JsonObject b = r.json();
            if (b.has("holdDays") && !b.get("holdDays").isJsonNull()) c.holdDays = b.get("holdDays").getAsInt();
            JsonObject m = obj(b, "method");
            if (m != null && str(m, "key") != null) { method(str(m, "key")); c.method = str(m, "key"); }
            return logisticalJson(c, r.s);
        });
        srv.on("GET", lc + "/shipper-account", 1, r -> legacy(r).shipperAccount);
        srv.on("PUT", lc + "/shipper-account", 1, r -> { Cart c = legacy(r); c.shipperAccount = r.json(); return c.shipperAccount; });
        srv.on("GET", lc + "/notes", 1, r -> notesJson(legacy(r)));
        srv.on("PUT", lc + "/notes", 1, r -> { Cart c = legacy(r); c.notes = r.json(); c.notes.addProperty("dateModified", date(Instant.now())); return notesJson(c); });
        srv.on("GET", lc + "/tax-info", 1, r -> Optional.ofNullable(legacy(r).taxInfo).orElse(o("number", null, "name", null, "type", null, "description", null)));
        srv.on("PUT", lc + "/tax-info", 1, r -> { Cart c = legacy(r); c.taxInfo = r.json(); return c.taxInfo; });
        srv.on("GET", lc + "/amex-details", 1, r -> Optional.ofNullable(legacy(r).amex).orElse(new JsonObject()));
        srv.on("PUT", lc + "/amex-details", 1, r -> { Cart c = legacy(r); c.amex = r.json(); return c.amex; });
        srv.on("GET", lc + "/exports", 1, r -> exportsJson(legacy(r), r.s));
        srv.on("PATCH", lc + "/exports", 1, r -> { Cart c = legacy(r); merge(c.exports, r.json()); return exportsJson(c, r.s); });
        srv.on("GET", lc + "/available-payment-methods", 1, r -> page(paymentMethods(legacy(r), r.s)));
        srv.on("POST", lc + "/available-payment-methods", 2, r -> {
            legacy(r); JsonObject m = r.json();
            JsonObject n = nonces.get(str(m, "id"));
            JsonObject saved = merge(m.deepCopy(), o("id", "SC" + nextId++, "name", n != null ? str(n, "name") : str(m, "name")));
            savedCards.computeIfAbsent(r.s.userId, k -> new ArrayList<>()).add(saved);
            return saved;
        });
        srv.on("GET", lc + "/selected-payment-method", 1, r -> Optional.ofNullable(legacy(r).payment).orElse(o("id", "", "name", null, "type", "Undefined")));
        srv.on("PUT", lc + "/selected-payment-method", 1, r -> {
            Cart c = legacy(r); JsonObject m = r.json();
            String id = str(m, "id"), type = str(m, "type");
            JsonObject known = paymentMethods(c, r.s).stream().filter(x -> Objects.equals(str(x, "id"), id)).findFirst().orElse(null);
            if (known == null && nonces.containsKey(id)) known = nonces.get(id);
            if (known == null && !List.of("GooglePay", "NewPayPal", "PayPal").contains(type)) throw err(400, "InvalidPaymentMethod", "Unknown payment method " + id);
            if (known == null && "NewPayPal".equals(type)) merge(m, o("type", "PayPal", "name", "PayPal")); // a new PayPal account's nonce is kept as a PayPal method
            c.payment = merge(known == null ? o("id", id, "name", type) : known.deepCopy(), m);
            if (str(c.payment, "name") == null) c.payment.addProperty("name", type);
            return c.payment;
        });
        srv.on("POST", "/api/v1/order/carts/payment-methods/paypal-client-tokens", 1, r ->
            o("value", srv.gateway.clientToken(), "expiration", date(Instant.now().plusSeconds(3600))));
        srv.on("POST", "/api/credit-cards/v1/entry-urls", 1, r -> {
            JsonObject b = r.json(); String id = id();
            JsonObject e = o("id", id, "entryUrl", HOST + "/cc/entry/" + id, "postalCode", str(b, "postalCode"), "webId", str(b, "webId"));
            cardEntries.put(id, e);
            return e;
        });
        srv.on("GET", "/api/credit-cards/v1/entry-urls/{id}", 1, r -> Optional.ofNullable(cardEntries.get(r.g[0])).orElseThrow(() -> err(404, "NotFound", "No card entry " + r.g[0])));
        srv.on("GET", "/cc/entry/{id}", 0, r -> {
            if (!cardEntries.containsKey(r.g[0])) throw err(404, "NotFound", "No card entry " + r.g[0]);
            return html("Enter card", "<form action='/cc/submit/" + r.g[0] + "' method='get'><p><input name='number' placeholder='Card number' inputmode='numeric'></p>"
                + "<p><input name='expiry' placeholder='MM/YY'></p><p><button type='submit'>Use this card</button></p></form>");
        });
        srv.on("GET", "/cc/submit/{id}", 0, r -> {
            String num = String.valueOf(r.q("number")).replaceAll("\\D", "");
            if (!cardEntries.containsKey(r.g[0]) || num.length() < 12) return html("Enter card", "<p>Please enter a valid card number.</p>");
            String type = num.startsWith("4") ? "VISA" : num.startsWith("5") ? "MasterCard" : num.startsWith("34") || num.startsWith("37") ? "Amex" : num.startsWith("6") ? "Discover" : "JCB";
            String nonce = UUID.randomUUID().toString();
            nonces.put(nonce, o("id", nonce, "name", type + " ending " + num.substring(num.length() - 4), "type", type));
            return redirect(r, "galvebex://cc/success?nonce=" + nonce + "&type=" + type); // the app's return link
        });

        // orders, invoices, tracking, part tracing
        String ord = "/api/v1/order/orders";
        srv.on("POST", ord, 1, r -> {
            JsonObject b = r.json();
            Cart c = legacy(b.get("webId").getAsInt(), b.get("accessId").getAsInt());
            if (c.submitted) throw err(409, "CartSubmitted", "This cart was already ordered");
            if (c.items.isEmpty()) throw err(400, "CartEmpty", "The cart has no items");
            JsonObject ship = shippingJson(c, r.s), bill = billingJson(c, r.s);
            if (obj(ship, "address") == null) throw err(400, "ShippingAddressRequired", "Enter a shipping address");
            if (c.payment == null) throw err(400, "PaymentMethodRequired", "Choose a payment method");
            if (bill.get("isBillingAddressRequired").getAsBoolean() && obj(bill, "address") == null && !"Account".equals(str(c.payment, "type")))
                c.billing.add("address", obj(ship, "address"));
            if (bill.get("isPurchaseOrderRequired").getAsBoolean() && (str(bill, "purchaseOrder") == null || str(bill, "purchaseOrder").isBlank())) throw err(400, "PurchaseOrderRequired", "Enter a purchase order number");
            for (Item i : c.items) if (i.quantity < cat.minQty(cat.product(i.productId))) throw err(400, "MinimumQuantityNotMet", "Minimum quantity not met for " + cat.product(i.productId).dkNumber);
            List<Line> lines = new ArrayList<>();
            for (Item i : c.items) { Line l = new Line(); l.p = cat.product(i.productId); l.ordered = i.quantity; l.cref = i.customerReference; lines.add(l); }
            Order o = place(c.customerId != null ? c.customerId : "s:" + r.s.id, lines, str(bill, "purchaseOrder"), c.currencyIso, obj(ship, "address"),
                c.payment, method(c), Instant.now(), c.webId, billingJson(c, r.s));
            c.submitted = true; c.modified = Instant.now();
            return orderSummary(o);
        });
        srv.on("GET", ord, 2, r -> {
            String kw = r.q("keywords") == null ? "" : r.q("keywords").toLowerCase(), status = r.q("status");
            int days = r.qi("relativeDays", 0);
            List<Order> mine = orders.stream().filter(o -> o.owner.equals(r.s.customerId))
                .filter(o -> days <= 0 || o.created.isAfter(Instant.now().minus(days, ChronoUnit.DAYS)))
                .filter(o -> status == null || status.isBlank() || status.equalsIgnoreCase(statusKey(o)) || status.equalsIgnoreCase(str(obj(orderSummary(o), "status"), "name")))
                .filter(o -> kw.isEmpty() || (o.number + " " + o.po + " " + o.lines.stream().map(l -> l.p.dkNumber + " " + l.p.mfgNumber + " " + l.cref).collect(Collectors.joining(" "))).toLowerCase().contains(kw))
                .sorted(Comparator.comparing((Order o) -> o.created).reversed()).toList();
            return o("resultCount", mine.size(), "results", a(mine.stream().skip(r.qi("offset", 0)).limit(r.qi("count", 25)).toList(), this::orderSummary));
        });
        srv.on("GET", ord + "/part-trace/{token}", 1, r -> partTrace(r.g[0], r.s));
        srv.on("GET", ord + "/{orderNumber}", 2, r -> orderJson(order(r)));
        srv.on("GET", ord + "/{orderNumber}/products", 2, r -> { Order o = order(r); return page(o.lines.stream().map(l -> orderProduct(o, l, l.shipped)).toList()); });
        srv.on("GET", ord + "/{orderNumber}/invoices", 2, r -> { Order o = order(r); return page(o.invoices.stream().map(i -> invoiceSummary(o, i)).toList()); });
        srv.on("GET", ord + "/{orderNumber}/invoices/{invoiceNumber}", 2, r -> { Order o = order(r); return invoiceJson(o, invoice(o, r.g[1])); });
        srv.on("GET", ord + "/{orderNumber}/invoices/{invoiceNumber}/tracking-items/{trackingNumber}", 2, r -> {
            Order o = order(r); Invoice i = invoice(o, r.g[1]);
            if (!i.tracking.equals(r.g[2])) throw err(404, "NotFound", "No tracking number " + r.g[2] + " on invoice " + i.number);
            return tracking(o, i);
        });

        // lists
        String ls = "/api/v1/product/lists";
        srv.on("POST", ls, 2, r -> {
            JsonObject b = r.json();
            if (str(b, "listName") == null || str(b, "listName").isBlank()) throw err(400, "ListNameRequired", "Enter a list name");
            PList l = newList(r.s.userId, r.s.customerId, str(b, "listName"), obj(b, "listSettings"));
            if (b.has("tags") && b.get("tags").isJsonArray()) b.getAsJsonArray("tags").forEach(t -> l.tags.add(t.getAsString()));
            return listSummary(l, r.s);
        });
        srv.on("GET", ls, 2, r -> {
            List<PList> mine = lists.values().stream().filter(l -> l.userId.equals(r.s.userId)).toList();
            return o("totalCount", mine.size(), "results", a(mine, l -> listSummary(l, r.s)));
        });
        srv.on("GET", ls + "/{listId}", 2, r -> {
            PList l = myList(r); l.accessed = Instant.now();
            return o("summary", listSummary(l, r.s), "items", "false".equalsIgnoreCase(r.q("includeItems")) ? new JsonArray() : a(l.items, i -> listItem(l, i, false, r)));
        });
        srv.on("PATCH", ls + "/{listId}", 2, r -> {
            PList l = myList(r); JsonObject b = r.json();
            if (str(b, "listName") != null && !str(b, "listName").isEmpty()) l.name = str(b, "listName"); // "" means unchanged (ListEditDialog)
            if (obj(b, "listSettings") != null) merge(l.settings, obj(b, "listSettings"));
            l.modified = Instant.now();
            return listSummary(l, r.s);
        });
        srv.on("DELETE", ls + "/{listId}", 2, r -> { lists.remove(myList(r).id); return null; });
        srv.on("GET", ls + "/{listId}/items", 2, r -> {
            PList l = myList(r);
            return o("resultCount", l.items.size(), "results", a(l.items.stream().skip(r.qi("offset", 0)).limit(r.qi("count", 100)).toList(), i -> listItem(l, i, false, r)));
        });
        srv.on("POST", ls + "/{listId}/items", 2, r -> {
            PList l = myList(r);
            if (cat.find(str(r.json(), "productNumber")) == null) throw err(400, "ProductNotFound", "No product matches " + str(r.json(), "productNumber"));
            l.modified = Instant.now();
            return listItem(l, addListItem(l, r.json()), true, r);
        });
        srv.on("GET", ls + "/{listId}/items/{itemId}", 2, r -> { PList l = myList(r); return listItem(l, listItemOf(l, r.g[1]), true, r); });
        srv.on("PUT", ls + "/{listId}/items/{itemId}", 2, r -> {
            PList l = myList(r); LItem i = listItemOf(l, r.g[1]); JsonObject b = r.json();
            if (str(b, "productNumber") != null || b.has("productId") && !b.get("productId").isJsonNull()) {
                P p = str(b, "productNumber") != null ? cat.find(str(b, "productNumber")) : cat.byId.get(str(b, "productId"));
                if (p == null) throw err(400, "ProductNotFound", "No product " + str(b, "productNumber"));
                i.p = p; i.requested = str(b, "productNumber") != null ? str(b, "productNumber") : p.dkNumber;
            }
            if (b.has("customerReference")) i.cref = String.valueOf(str(b, "customerReference"));
            if (b.has("referenceDesignator")) i.refDes = String.valueOf(str(b, "referenceDesignator"));
            if (b.has("notes")) i.notes = String.valueOf(str(b, "notes"));
            if (b.has("attrition") && !b.get("attrition").isJsonNull()) i.attrition = b.get("attrition").getAsDouble();
            if (b.has("selectedQuantityIndex") && !b.get("selectedQuantityIndex").isJsonNull()) i.selected = b.get("selectedQuantityIndex").getAsInt();
            if (b.has("quantities") && b.get("quantities").isJsonArray()) i.quantities = b.getAsJsonArray("quantities");
            l.modified = Instant.now();
            return listItem(l, i, true, r);
        });
        srv.on("DELETE", ls + "/{listId}/items/{itemId}", 2, r -> { PList l = myList(r); l.items.remove(listItemOf(l, r.g[1])); l.modified = Instant.now(); return null; });
        srv.on("PATCH", ls + "/{listId}/tags", 2, r -> {
            PList l = myList(r); JsonElement b = r.jsonAny();
            String tag = b.isJsonPrimitive() ? b.getAsString() : null;
            if (tag == null || tag.isBlank()) throw err(400, "TagRequired", "Enter a tag");
            if (!l.tags.contains(tag)) l.tags.add(tag);
            return new JsonPrimitive(tag);
        });
        srv.on("DELETE", ls + "/{listId}/tags/{tag}", 2, r -> { PList l = myList(r); if (!l.tags.remove(r.g[1])) throw err(404, "NotFound", "No tag " + r.g[1]); return null; });
        srv.on("POST", ls + "/{listId}/items/{itemId}/alternate-parts", 2, r -> {
            PList l = myList(r); LItem i = listItemOf(l, r.g[1]);
            P p = cat.find(str(r.json(), "productNumber"));
            if (p == null) throw err(400, "ProductNotFound", "No product " + str(r.json(), "productNumber"));
            if (p == i.p || i.alternates.contains(p)) throw err(409, "AlreadyAdded", p.dkNumber + " is already on this item");
            i.alternates.add(p);
            return option(p, i, "Alternate", l);
        });
        srv.on("DELETE", ls + "/{listId}/items/{itemId}/alternate-parts/{productId}", 2, r -> {
            LItem i = listItemOf(myList(r), r.g[1]);
            if (!i.alternates.removeIf(p -> p.id.equals(r.g[2]))) throw err(404, "NotFound", "No alternate " + r.g[2]);
            return null;
        });

        // user, customers, addresses, preferences, devices, compliance, share links
        srv.on("GET", "/api/v1/user/users", 2, r -> {
            User u = user(r);
            return o("id", u.id, "username", u.username, "displayName", u.displayName, "email", u.email, "createdOn", date(Instant.now().minus(u.createdDaysAgo, ChronoUnit.DAYS)),
                "modifiedOn", date(Instant.now().minus(30, ChronoUnit.DAYS)), "accessedOn", date(r.s.accessedOn), "type", "Registered");
        });
        srv.on("DELETE", "/api/v1/user/users", 2, r -> {
            user(r).deleted = true;
            srv.sessions.values().removeIf(s -> r.s.userId.equals(s.userId));
            srv.refreshTokens.values().removeIf(t -> r.s.userId.equals(str(t, "user")));
            srv.setSidCookie(r, null);
            return null;
        });
        srv.on("GET", "/api/v1/user/customers", 2, r -> page(user(r).customers.stream().map(c -> userCustomer(user(r), c)).toList()));
        srv.on("GET", "/api/v1/user/customers/{customerId}", 2, r -> {
            Cust c = user(r).customer(r.g[0]);
            if (c == null) throw err(404, "NotFound", "Customer " + r.g[0] + " is not linked to this user");
            return userCustomer(user(r), c);
        });
        String sa = "/api/v1/user/saved-addresses";
        srv.on("GET", sa, 2, r -> o("resultCount", addresses.get(r.s.userId).size(), "Results", addresses.get(r.s.userId))); // Addresses reads "Results"
        srv.on("GET", sa + "/{id}", 2, r -> savedAddress(r));
        srv.on("POST", sa, 2, r -> { // the app reads no answer: it keeps the id it sent (a new address's local id) and re-posts that id to save an edit of it
            JsonObject a = validAddress(r.json()); a.remove("localId");
            if (str(a, "id") == null) a.addProperty("id", "A" + nextId++);
            addresses.get(r.s.userId).removeIf(x -> str(x, "id").equals(str(a, "id")));
            addresses.get(r.s.userId).add(a);
            return a;
        });
        srv.on("PUT", sa + "/{id}", 2, r -> { JsonObject old = savedAddress(r), a = validAddress(r.json()); a.addProperty("id", r.g[0]); List<JsonObject> l = addresses.get(r.s.userId); l.set(l.indexOf(old), a); return a; });
        srv.on("DELETE", sa + "/{id}", 2, r -> { addresses.get(r.s.userId).remove(savedAddress(r)); return null; });
        String pr = "/api/v1/user/preferences";
        srv.on("GET", pr, 2, r -> page(new ArrayList<>(prefs.get(r.s.userId).values())));
        srv.on("GET", pr + "/{key}", 2, r -> pref(r));
        srv.on("PUT", pr + "/{key}", 2, r -> {
            JsonObject p = pref(r), b = r.json();
            if (b.has("enabled")) p.addProperty("enabled", b.get("enabled").getAsBoolean());
            return p;
        });
        srv.on("POST", "/api/v1/user/devices", 2, r -> {
            JsonObject b = r.json();
            if (str(b, "token") == null) throw err(400, "TokenRequired", "A device token is required");
            List<JsonObject> d = devices.computeIfAbsent(r.s.userId, k -> new ArrayList<>());
            d.removeIf(x -> str(x, "token").equals(str(b, "token")));
            d.add(b);
            return b;
        });
        srv.on("DELETE", "/api/v1/user/devices/{token}", 2, r -> {
            String t = r.g[0];
            boolean removed = devices.getOrDefault(r.s.userId, new ArrayList<>()).removeIf(x -> str(x, "token").equals(t)
                || Base64.getEncoder().encodeToString(str(x, "token").getBytes(StandardCharsets.UTF_8)).replace("=", "").equals(t));
            if (!removed) throw err(404, "NotFound", "No such device");
            return new Raw(200, null, new byte[0]); // read as Call<Unit>: a 204 would hand on no body
        });
        srv.on("GET", "/api/v1/customer/compliance-profiles", 2, r -> {
            Cust c = customer(r.s);
            return page(c == null ? List.of() : List.of(o("id", "CP-" + c.id, "address", c.address)));
        });
        srv.on("GET", "/services/shared-resources/v1/url/{id}", 1, r -> Optional.ofNullable(shares.get(r.g[0])).orElseThrow(() -> err(404, "NotFound", "No shared link " + r.g[0])));
    }

    // ---------------------------------------------------------------- carts

    Cart newCart(Session s, String name) {
        Cart c = new Cart();
        c.id = UUID.randomUUID().toString();
        c.webId = nextWebId++; c.accessId = 1000 + new Random().nextInt(9000);
        c.currencyIso = s.currencyIso; c.countryIso = s.countryIso;
        if (s.customerId != null) c.customerId = s.customerId; else c.ownerSid = s.id;
        c.name = name == null || name.isBlank() ? "Cart " + (carts.values().stream().filter(x -> Objects.equals(x.customerId, c.customerId) && (c.customerId != null || Objects.equals(x.ownerSid, s.id))).count() + 1) : name;
        carts.put(c.id, c);
        return c;
    }

    Cart cart(String id) {
        Cart c = carts.get(id);
        if (c == null) throw err(404, "CartNotFound", "No cart " + id);
        return c;
    }

    Cart legacy(int webId, int accessId) {
        return carts.values().stream().filter(c -> c.webId == webId && c.accessId == accessId).findFirst().orElseThrow(() -> err(404, "CartNotFound", "No cart " + webId + "/" + accessId));
    }

    Cart legacy(Req r) { return legacy(Integer.parseInt(r.g[0]), Integer.parseInt(r.g[1])); }

    Item item(Cart c, String id) { return c.items.stream().filter(i -> i.id.equals(id)).findFirst().orElseThrow(() -> err(404, "ItemNotFound", "No item " + id)); }

    Item addItem(Cart c, JsonObject b) {
        if (c.submitted) throw err(409, "CartSubmitted", "This cart was already ordered");
        P p = cat.byId.get(str(b, "productId"));
        if (p == null) throw err(400, "ProductNotFound", "No product " + str(b, "productId"));
        if (str(b, "offerId") != null && !str(b, "offerId").isEmpty() && !str(b, "offerId").equals(Catalog.offerId(p))) throw err(400, "OfferNotFound", "Offer " + str(b, "offerId") + " is not for " + p.dkNumber);
        int q = b.has("quantity") ? b.get("quantity").getAsInt() : 0;
        if (q <= 0) throw err(400, "InvalidQuantity", "Quantity must be at least 1");
        String cref = str(b, "customerReference") == null ? "" : str(b, "customerReference");
        Item i = c.items.stream().filter(x -> x.productId.equals(p.id) && x.customerReference.equals(cref)).findFirst().orElse(null);
        if (i == null) { i = new Item(); i.id = "I" + nextId++; i.productId = p.id; i.offerId = Catalog.offerId(p); i.customerReference = cref; c.items.add(i); }
        i.quantity += q;
        c.modified = Instant.now();
        return i;
    }

    double unit(Cart c, Item i) { return cat.conv(cat.unitUsd(cat.product(i.productId), i.quantity), c.currencyIso); }
    double ext(Cart c, Item i) { return cat.round(unit(c, i) * i.quantity, c.currencyIso); }
    double subtotal(Cart c) { return cat.round(c.items.stream().mapToDouble(i -> ext(c, i)).sum(), c.currencyIso); }
    double subtotalUsd(Cart c) { return Math.round(c.items.stream().mapToDouble(i -> cat.unitUsd(cat.product(i.productId), i.quantity) * i.quantity).sum() * 100) / 100.0; }

    JsonArray itemMessages(Item i) {
        P p = cat.product(i.productId);
        JsonArray m = new JsonArray();
        if (i.quantity < cat.minQty(p)) m.add(o("type", "MinimumQuantityNotMet", "name", "Minimum quantity not met", "level", "error", "info", a(List.of("The minimum order quantity is " + cat.minQty(p)))));
        if (i.quantity > p.stock) m.add(o("type", "None", "name", "Backorder", "level", "info", "info", a(List.of((i.quantity - p.stock) + " will ship in about " + p.leadWeeks + " weeks"))));
        return m;
    }

    JsonObject itemJson(Cart c, Item i) {
        P p = cat.product(i.productId);
        return o("id", i.id, "offerId", i.offerId, "productId", i.productId, "quantity", i.quantity, "backorderQuantity", Math.max(0, i.quantity - p.stock),
            "customerReference", i.customerReference, "unitPrice", cat.fmt(unit(c, i), c.currencyIso, true), "extendedPrice", cat.fmt(ext(c, i), c.currencyIso, false),
            "extendedPriceRaw", ext(c, i), "product", cat.summary(p, c.currencyIso), "offer", cat.offer(p, c.currencyIso), "messages", itemMessages(i));
    }

    JsonObject cartJson(Cart c) {
        double sub = subtotal(c), usd = subtotalUsd(c);
        return o("id", c.id, "webId", String.valueOf(c.webId), "accessId", String.valueOf(c.accessId), "name", c.name, "currencyIso", c.currencyIso, "countryIso", c.countryIso,
            "createdOn", odt(c.created), "modifiedOn", odt(c.modified), "subtotal", cat.fmt(sub, c.currencyIso, false), "subtotalRaw", sub,
            "subtotalUsd", cat.fmt(usd, "USD", false), "subtotalUsdRaw", usd, "items", a(c.items, i -> itemJson(c, i)));
    }

    JsonObject upsell(P p, int qty, String currency) {
        List<JsonObject> out = new ArrayList<>();
        double curUnit = cat.conv(cat.unitUsd(p, qty), currency), curTotal = cat.round(curUnit * qty, currency);
        for (double[] b : p.priceBreaks) {
            int q = (int) b[0];
            double unit = cat.conv(b[1], currency), total = cat.round(unit * q, currency);
            if (q > qty && total <= curTotal * 1.25) { out.add(upsellOption("PriceBreak", List.of(upsellPart(p, q, unit, currency)), q, unit, total, curTotal, curUnit, currency)); break; }
        }
        for (P v : cat.variations(p)) {
            int reel = cat.minQty(v);
            if (v == p || reel <= cat.minQty(p) || qty < reel) continue;
            int reels = qty / reel * reel, rest = qty - reels;
            double ru = cat.conv(cat.unitUsd(v, reels), currency), restUnit = cat.conv(cat.unitUsd(p, Math.max(rest, 1)), currency);
            List<JsonObject> parts = new ArrayList<>(List.of(upsellPart(v, reels, ru, currency)));
            if (rest > 0) parts.add(upsellPart(p, rest, restUnit, currency));
            double total = cat.round(ru * reels + restUnit * rest, currency);
            if (total < curTotal) out.add(upsellOption("FullReel", parts, qty, cat.round(total / qty, currency), total, curTotal, curUnit, currency));
        }
        return page(out);
    }

    JsonObject upsellPart(P p, int q, double unit, String c) {
        return o("partId", p.id, "partNumber", p.dkNumber, "packageType", str(p.packaging, "id"), "packageTypeName", str(p.packaging, "name"), "qty", q,
            "backorderQty", Math.max(0, q - p.stock), "unitPrice", cat.fmt(unit, c, true), "unitPriceRaw", unit, "fee", cat.fmt(0, c, false), "feeRaw", 0,
            "extendedPrice", cat.fmt(cat.round(unit * q, c), c, false), "extendedPriceRaw", cat.round(unit * q, c));
    }

    JsonObject upsellOption(String type, List<JsonObject> parts, int q, double unit, double total, double curTotal, double curUnit, String c) {
        double save = cat.round(curUnit * q - total, c), unitSave = cat.round(curUnit - unit, c);
        return o("type", type, "parts", parts, "qty", q, "unitPrice", cat.fmt(unit, c, true), "unitPriceRaw", unit, "fee", cat.fmt(0, c, false), "feeRaw", 0,
            "subtotal", cat.fmt(total, c, false), "subtotalRaw", total, "subtotalSavings", cat.fmt(save, c, false), "subtotalSavingsRaw", save,
            "unitPriceSavings", cat.fmt(unitSave, c, true), "unitPriceSavingsRaw", unitSave);
    }

    // ---------------------------------------------------------------- checkout

    Ship method(String key) { return cat.shippingMethods.stream().filter(m -> m.key.equals(key)).findFirst().orElseThrow(() -> err(400, "InvalidShippingMethod", "Unknown shipping method " + key)); }
    Ship method(Cart c) { return c.method == null ? cat.shippingMethods.get(0) : method(c.method); }

    JsonObject shipAddress(Cart c, Session s) {
        if (obj(c.shipping, "address") != null) return obj(c.shipping, "address");
        Cust cu = c.customerId == null ? null : cat.users.stream().map(u -> u.customer(c.customerId)).filter(Objects::nonNull).findFirst().orElse(null);
        return cu == null ? null : cat.address(cu.address);
    }

    String shipCountry(Cart c, Session s) { JsonObject a = shipAddress(c, s); String iso = a == null ? null : str(obj(a, "country"), "iso"); return iso == null ? c.countryIso : iso; }

    double weightKg(Collection<Line> lines) { return lines.stream().mapToDouble(l -> l.ordered * l.p.weightGrams).sum() / 1000; }

    double shippingUsd(Ship m, double subtotalUsd, double kg, Country c) {
        return m.freeEligible && subtotalUsd >= c.freeShipUsd ? 0 : Math.round((m.baseUsd + m.perKgUsd * kg) * 100) / 100.0;
    }

    List<Line> lines(Cart c) {
        return c.items.stream().map(i -> { Line l = new Line(); l.p = cat.product(i.productId); l.ordered = i.quantity; l.cref = i.customerReference; return l; }).toList();
    }

    JsonObject methodJson(Cart c, Ship m) {
        double kg = weightKg(lines(c)), price = cat.conv(shippingUsd(m, subtotalUsd(c), kg, cat.country(c.countryIso)), c.currencyIso);
        price = cat.round(price, c.currencyIso);
        boolean domestic = cat.country(c.countryIso).domestic;
        return o("key", m.key, "value", String.valueOf(m.value), "name", m.name, "rates", a(List.of(o("weightInPounds", (float) (kg * 2.20462), "weightInGrams", (float) (kg * 1000),
                "rawPrice", price, "price", cat.fmt(price, c.currencyIso, false)))),
            "incoterms", domestic ? null : "DAP", "incotermsText", domestic ? null : "Delivered at place: duties and taxes are paid on delivery",
            "setRate", cat.fmt(price, c.currencyIso, false), "preferred", String.valueOf(m == cat.shippingMethods.get(0)), "isFlatRate", false,
            "vatDueAtDelivery", !domestic, "carrier", m.carrier, "carrierName", m.carrierName, "isComplete", true, "isNone", false);
    }

    JsonObject summaryJson(Cart c) {
        Cur cu = cat.cur(c.currencyIso);
        JsonObject j = o("dateCreated", date(c.created), "dateModified", date(c.modified), "webId", c.webId, "accessId", c.accessId,
            "customerId", c.customerId == null ? 0 : Integer.parseInt(c.customerId), "name", c.name, "currency", o("id", cu.id, "code", c.currencyIso),
            "orderType", c.customerId == null ? o("key", "Personal", "name", "Personal") : o("key", "Company", "name", "Company"), "origin", "Mobile",
            "isSubmitted", c.submitted, "acceptChipOutpost", false);
        return merge(j, c.summary);
    }

    JsonObject pricingJson(Cart c) {
        String cur = c.currencyIso;
        Country co = cat.country(c.countryIso);
        double sub = subtotal(c), ship = cat.round(cat.conv(shippingUsd(method(c), subtotalUsd(c), weightKg(lines(c)), co), cur), cur);
        Country dest = cat.country(shipAddressCountry(c));
        double tax = cat.round((sub + ship) * (dest == null ? 0 : dest.tax), cur);
        return o("webId", c.webId, "subtotal", cat.fmt(sub, cur, false), "subtotalRaw", sub, "subtotalUsdRaw", subtotalUsd(c),
            "taxes", a(List.of(o("key", "Tax", "name", dest == null ? co.taxName : dest.taxName, "price", cat.fmt(tax, cur, false), "rawPrice", (float) tax, "isKnown", dest != null))),
            "shipping", cat.fmt(ship, cur, false), "total", cat.fmt(cat.round(sub + ship + tax, cur), cur, false));
    }

    /** Country of the chosen or default shipping address, or null while none is known. */
    String shipAddressCountry(Cart c) { JsonObject a = shipAddress(c, null); return a == null ? null : str(obj(a, "country"), "iso"); }

    Cust custOf(String customerId) { return customerId == null ? null : cat.users.stream().map(u -> u.customer(customerId)).filter(Objects::nonNull).findFirst().orElse(null); }

    JsonObject billingDefaults(Cust cu) {
        return o("address", cu == null ? null : cat.address(cu.address), "accountNumber", cu == null ? null : Integer.parseInt(cu.id), "purchaseOrder", null,
            "isPurchaseOrderRequired", cu != null && cu.terms, "isBillingAddressRequired", cu == null);
    }

    JsonObject billingJson(Cart c, Session s) {
        JsonObject j = merge(billingDefaults(custOf(c.customerId)), c.billing);
        j.addProperty("dateCreated", date(c.created)); j.addProperty("dateModified", date(c.modified)); j.addProperty("webId", c.webId);
        return j;
    }

    JsonObject shipSummary(Cart c) {
        return o("method", methodJson(c, method(c)), "accountNumber", str(c.shipperAccount, "number"), "shipmentType", o("key", "Standard", "name", "Standard"));
    }

    JsonObject shippingJson(Cart c, Session s) {
        return o("address", shipAddress(c, s), "primaryShippingSummary", shipSummary(c), "backorderShippingSummary", o("holdDays", c.holdDays),
            "vatNumber", str(c.shipping, "vatNumber"), "orderType", str(c.shipping, "orderType"),
            "allowSaturdayDelivery", c.shipping.has("allowSaturdayDelivery") && c.shipping.get("allowSaturdayDelivery").getAsBoolean());
    }

    JsonObject cutoff(Country c, String currency) {
        String amount = cat.fmt(cat.round(cat.conv(c.freeShipUsd, currency), currency), currency, false);
        return o("amount", amount, "message", "Free standard shipping on orders of " + amount + " or more to " + c.name);
    }

    JsonObject logisticalJson(Cart c, Session s) {
        List<JsonObject> now = new ArrayList<>(), later = new ArrayList<>();
        for (Item i : c.items) {
            P p = cat.product(i.productId);
            int bo = Math.max(0, i.quantity - p.stock);
            if (i.quantity - bo > 0) now.add(domainItem(c, i, i.quantity - bo, 0));
            if (bo > 0) later.add(domainItem(c, i, bo, bo));
        }
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> methods = cat.shippingMethods.stream().map(m -> methodJson(c, m)).toList();
        int n = 1;
        for (List<JsonObject> group : List.of(now, later)) {
            if (group.isEmpty()) continue;
            boolean backorder = group == later;
            out.add(o("id", "LO" + c.webId + "-" + n++, "webId", String.valueOf(c.webId), "shippingProcess", backorder ? "Backorder" : "Standard",
                "seller", o("id", "1", "name", "GalveBex"), "shipFrom", cat.address(cat.shipFrom), "isBackorder", backorder,
                "shipping", merge(shipSummary(c), o("holdDays", backorder ? c.holdDays : null)), "availableShippingMethods", methods,
                "defaultShippingMethod", methods.get(0), "accountNumber", String.valueOf(str(c.shipperAccount, "number") == null ? "" : str(c.shipperAccount, "number")),
                "cartItems", group, "messages", new JsonArray()));
        }
        return o("resultCount", out.size(), "results", out);
    }

    /** A cart item in the app's domain shape (LogisticalOrders.cartItems). */
    JsonObject domainItem(Cart c, Item i, int qty, int backorder) {
        P p = cat.product(i.productId);
        double unit = unit(c, i), ext = cat.round(unit * qty, c.currencyIso);
        JsonObject s = cat.summary(p, c.currencyIso);
        JsonObject product = o("id", p.id, "dkNumber", p.dkNumber, "mfgNumber", p.mfgNumber, "manufacturer", s.get("manufacturer"), "description", p.description,
            "pricingAndAvailability", s.get("pricingAndAvailability"), "packaging", p.packaging, "photo", s.get("photo"),
            "marketplaceStatus", s.get("marketplaceStatus"), "tariffStatus", o("id", "None", "name", "No tariff applied"));
        return o("id", i.id, "offerId", i.offerId, "venderId", "1", "productId", p.id, "quantity", qty, "backorderQuantity", backorder,
            "customerReference", i.customerReference, "unitPrice", cat.fmt(unit, c.currencyIso, true), "extendedPrice", cat.fmt(ext, c.currencyIso, false),
            "extendedPriceRaw", ext, "product", product, "offer", null, "messages", new JsonArray());
    }

    JsonObject notesJson(Cart c) {
        JsonObject n = c.notes == null ? new JsonObject() : c.notes.deepCopy();
        n.addProperty("webId", c.webId);
        if (!n.has("dateCreated")) n.addProperty("dateCreated", date(c.created));
        return n;
    }

    JsonObject exportsJson(Cart c, Session s) {
        String iso = shipCountry(c, s);
        Country dest = cat.country(iso);
        Cust cu = custOf(c.customerId);
        String ct = cu == null ? "Individual" : cu.companyTypeId;
        JsonObject type = cat.companyTypes.stream().filter(t -> str(t, "key").equals(ct)).findFirst().orElse(null);
        JsonObject j = o("webId", c.webId, "dateCreated", date(c.created), "dateModified", date(c.modified), "address", shipAddress(c, s), "companyInfo", cu == null ? null : cu.displayName,
            "companyType", type, "canadaExportAnswer", null, "data", o("taxDisclaimerAccepted", false), "consignees", new JsonArray(), "isReseller", false,
            "isRequired", dest != null && !dest.domestic, "isPreloaded", cu != null, "isLocked", false, "isCanadaQuestionRequired", "CA".equals(iso), "matchesComplianceProfile", cu != null);
        return merge(j, c.exports);
    }

    List<JsonObject> paymentMethods(Cart c, Session s) {
        List<JsonObject> out = new ArrayList<>();
        Cust cu = custOf(c.customerId);
        if (cu != null && cu.terms) out.add(account(cu));
        if (s.userId != null) out.addAll(savedCards.getOrDefault(s.userId, List.of()));
        out.add(o("id", "NewCreditCard", "name", "Credit or debit card", "type", "NewCreditCard", "address", null));
        out.add(o("id", "NewPayPal", "name", "PayPal", "type", "NewPayPal", "address", null));
        out.add(o("id", "GooglePay", "name", "Google Pay", "type", "GooglePay", "address", null));
        return out;
    }

    JsonObject account(Cust cu) { return o("id", "Account", "name", "Net 30 account " + cu.id, "type", "Account", "address", cat.address(cu.address)); }

    JsonObject suggestAddress(JsonObject a) {
        JsonObject s = a.deepCopy();
        List<String> changed = new ArrayList<>();
        for (String k : List.of("line1", "line2", "line3", "city")) {
            String v = str(a, k);
            if (v == null || v.isBlank()) continue;
            String t = Arrays.stream(v.trim().replaceAll("\\s+", " ").toLowerCase().split(" ")).map(w -> w.isEmpty() ? w : Character.toUpperCase(w.charAt(0)) + w.substring(1)).collect(Collectors.joining(" "));
            if (!t.equals(v)) { s.addProperty(k, t); changed.add(k); }
        }
        String st = str(a, "state");
        if (st != null && !st.equals(st.trim().toUpperCase())) { s.addProperty("state", st.trim().toUpperCase()); changed.add("state"); }
        String pc = str(a, "postalCode");
        if (pc != null && "US".equals(str(obj(a, "country"), "iso")) && pc.replaceAll("\\D", "").length() == 9 && str(a, "postalCodeAdditional") == null) {
            String d = pc.replaceAll("\\D", "");
            s.addProperty("postalCode", d.substring(0, 5)); s.addProperty("postalCodeAdditional", d.substring(5));
            changed.add("postalCode"); changed.add("postalCodeAdditional");
        }
        return o("suggestions", changed.isEmpty() ? new JsonArray() : a(List.of(o("address", s, "modifiedFields", changed))));
    }

    // ---------------------------------------------------------------- orders

    Order place(String owner, List<Line> lines, String po, String currency, JsonObject address, JsonObject payment, Ship m, Instant when, int webId, JsonObject billing) {
        Order o = new Order();
        o.number = nextOrder++; o.webId = webId == 0 ? nextWebId++ : webId; o.owner = owner; o.po = po; o.currency = currency; o.created = when;
        o.address = address; o.payment = payment; o.method = m; o.billing = billing; o.lines.addAll(lines);
        Invoice inv = new Invoice();
        int detail = 1;
        for (int k = 0; k < lines.size(); k++) {
            Line l = lines.get(k);
            l.unit = cat.conv(cat.unitUsd(l.p, l.ordered), currency);
            l.shipped = Math.min(l.ordered, l.p.stock);
            l.backordered = l.ordered - l.shipped;
            l.p.stock -= l.shipped;
            if (l.shipped > 0) { inv.qty.put(k, l.shipped); inv.detail.put(k, detail++); }
        }
        if (!inv.qty.isEmpty()) {
            inv.number = nextInvoice++; inv.shipped = when.plus(3, ChronoUnit.HOURS);
            inv.tracking = "1Z" + String.format("%016d", Math.abs((long) inv.number * 7919L + o.number));
            o.invoices.add(inv);
        }
        double subUsd = lines.stream().mapToDouble(l -> cat.unitUsd(l.p, l.ordered) * l.ordered).sum();
        o.subtotal = cat.round(lines.stream().mapToDouble(l -> l.unit * l.ordered).sum(), currency);
        Country dest = cat.country(address == null ? "US" : str(obj(address, "country"), "iso"));
        o.shipping = cat.round(cat.conv(shippingUsd(m, subUsd, weightKg(lines), dest), currency), currency);
        o.tax = cat.round((o.subtotal + o.shipping) * dest.tax, currency);
        o.taxName = dest.taxName;
        orders.add(o);
        return o;
    }

    Order order(Req r) {
        int n = parseIntOr(r.g[0]);
        return orders.stream().filter(o -> o.number == n && o.owner.equals(r.s.customerId)).findFirst().orElseThrow(() -> err(404, "OrderNotFound", "No order " + r.g[0]));
    }

    Invoice invoice(Order o, String n) { return o.invoices.stream().filter(i -> String.valueOf(i.number).equals(n)).findFirst().orElseThrow(() -> err(404, "InvoiceNotFound", "No invoice " + n)); }

    String statusKey(Order o) { return o.lines.stream().allMatch(l -> l.backordered == 0) ? "Completed" : "Submitted"; }

    JsonObject orderSummary(Order o) {
        String k = statusKey(o);
        return o("webId", o.webId, "orderNumber", o.number, "purchaseOrder", o.po, "status", o("key", k, "name", k.equals("Completed") ? "Shipped" : "Processing"),
            "dateCreated", date(o.created), "isInvoiced", !o.invoices.isEmpty(), "sellerName", "GalveBex");
    }

    JsonObject orderProduct(Order o, Line l, int shipped) {
        String c = o.currency;
        return o("productId", l.p.id, "galvebexProductNumber", l.p.dkNumber, "mfgProductNumber", l.p.mfgNumber, "mfgId", l.p.mfgId, "mfgName", cat.mfr(l.p).name,
            "description", l.p.description, "unitPrice", cat.fmt(l.unit, c, true), "primaryPhoto", o("name", l.p.mfgNumber, "thumbnailUrl", HOST + "/img/" + l.p.id + "-thumb.png",
                "fullSizeUrl", HOST + "/img/" + l.p.id + ".png"), "packaging", l.p.packaging, "minimumQuantity", cat.minQty(l.p), "availableQuantity", l.p.stock,
            "marketplaceStatus", cat.marketplace(l.p), "orderedQuantity", l.ordered, "backorderedQuantity", l.backordered, "shippedQuantity", shipped,
            "cancelledQuantity", 0, "customerReference", l.cref, "extendedPrice", cat.fmt(cat.round(l.unit * l.ordered, c), c, false), "quoteId", 0);
    }

    JsonObject invoiceSummary(Order o, Invoice i) {
        return o("salesorderNumber", o.number, "invoiceNumber", i.number, "status", o("key", "Shipped", "name", "Shipped"), "releaseStatus", o("key", "Released", "name", "Released"),
            "dateShipped", date(i.shipped), "purchaseOrder", o.po, "mscNumber", 0);
    }

    JsonObject orderJson(Order o) {
        String c = o.currency;
        JsonObject billing = merge(o.billing.deepCopy(), o("paymentMethod", o.payment, "purchaseOrder", o.po));
        JsonObject ship = o("address", o.address, "primaryShippingSummary", o("method", o("key", o.method.key, "value", String.valueOf(o.method.value), "name", o.method.name,
                "rates", new JsonArray(), "carrier", o.method.carrier, "carrierName", o.method.carrierName, "isFlatRate", false, "vatDueAtDelivery", false, "isComplete", true, "isNone", false),
            "accountNumber", null, "shipmentType", o("key", "Standard", "name", "Standard")), "backorderShippingSummary", o("holdDays", null), "vatNumber", null, "orderType", null, "allowSaturdayDelivery", false);
        return o("summary", orderSummary(o),
            "pricing", o("taxes", a(List.of(o("key", "Tax", "name", o.taxName, "price", cat.fmt(o.tax, c, false), "rawPrice", (float) o.tax, "isKnown", true))),
                "shipping", cat.fmt(o.shipping, c, false), "subtotal", cat.fmt(o.subtotal, c, false), "total", cat.fmt(cat.round(o.subtotal + o.shipping + o.tax, c), c, false)),
            "products", a(o.lines, l -> orderProduct(o, l, l.shipped)), "invoices", a(o.invoices, i -> invoiceSummary(o, i)), "billing", billing, "shipping", ship);
    }

    JsonObject invoiceJson(Order o, Invoice i) {
        return o("summary", invoiceSummary(o, i),
            "boxes", a(List.of(o("shippingMethod", o("key", o.method.key, "name", o.method.name), "shippingCarrier", o("key", o.method.carrier, "name", o.method.carrierName),
                "trackingNumber", i.tracking, "trackingUrl", HOST + "/pages/tracking-" + i.tracking))),
            "products", a(i.qty.keySet().stream().map(k -> orderProduct(o, o.lines.get(k), i.qty.get(k))).toList()));
    }

    JsonObject tracking(Order o, Invoice i) {
        Instant s = i.shipped, now = Instant.now(), due = s.plus(o.method.days, ChronoUnit.DAYS);
        JsonObject from = cat.address(cat.shipFrom);
        List<JsonObject> events = new ArrayList<>();
        Object[][] steps = {{s, "Shipment information sent to carrier", from}, {s.plus(6, ChronoUnit.HOURS), "Picked up", from},
            {s.plus(1, ChronoUnit.DAYS), "Departed facility", from}, {due, "Delivered", o.address}};
        for (Object[] st : steps) if (!((Instant) st[0]).isAfter(now)) events.add(0, o("dateCreated", date((Instant) st[0]), "description", st[1], "address", st[2]));
        boolean delivered = !due.isAfter(now);
        return o("trackingNumber", i.tracking, "statusCode", delivered ? "DL" : events.size() > 1 ? "IT" : "LC", "statusDescription", str(events.isEmpty() ? o("description", "Label created") : events.get(0), "description"),
            "statusDate", events.isEmpty() ? date(s) : str(events.get(0), "dateCreated"), "signedBy", delivered ? String.valueOf(str(o.address, "lastName")).toUpperCase() : null,
            "shippingCarrier", o.method.carrierName, "shippingMethod", o.method.name, "estimatedDeliveryDate", date(due), "actualDeliveryDate", delivered ? date(due) : null,
            "deliveryAttempts", delivered ? 1 : 0, "originAddress", from, "destinationAddress", o.address, "events", events);
    }

    /** Part-trace tokens are PT-<invoice number>-<detail id>, one per invoice line (the label on each bag); a scanned label adds a leading control character. */
    JsonObject partTrace(String token, Session s) {
        for (Order o : orders) for (Invoice i : o.invoices) for (var e : i.detail.entrySet()) {
            if (!("PT-" + i.number + "-" + e.getValue()).equalsIgnoreCase(token.replaceAll("\\p{Cntrl}", ""))) continue;
            Line l = o.lines.get(e.getKey());
            LocalDate made = LocalDate.ofInstant(i.shipped, ZoneOffset.UTC).minusWeeks(10 + l.p.leadWeeks);
            String iso = l.p.countryOfOrigin;
            Country known = cat.country(iso);
            return o("catalogDescription", l.p.description, "purchaseOrder", o.po, "customerReference", l.cref,
                "dateCode", String.format("%02d%02d", made.getYear() % 100, made.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)), "detailId", e.getValue(), "invoiceNumber", i.number,
                "lotCode", "L" + made.getYear() % 100 + String.format("%05d", Math.abs(l.p.id.hashCode() % 100000)), "mfgProductNumber", l.p.mfgNumber,
                "productId", Integer.parseInt(l.p.id), "dkProductNumber", l.p.dkNumber, "quantity", i.qty.get(e.getKey()), "salesOrderNumber", o.number, "token", token,
                "pickDateUTC", odt(i.shipped.minus(2, ChronoUnit.HOURS)), "isSalesorderAccessible", o.owner.equals(s.customerId),
                "originCountry", known != null ? o("lov", known.lov, "iso", known.iso, "name", known.name, "tld", known.tld, "site", known.site)
                    : o("lov", null, "iso", iso, "name", new Locale("", iso).getDisplayCountry(Locale.ENGLISH), "tld", iso.toLowerCase(), "site", null));
        }
        throw err(404, "PartTraceNotFound", "No part found for " + token);
    }

    // ---------------------------------------------------------------- lists

    PList newList(String userId, String customerId, String name, JsonObject settings) {
        PList l = new PList();
        l.id = "L" + nextId++; l.userId = userId; l.customerId = customerId; l.name = name;
        l.settings = merge(o("internalOnly", false, "visibility", "Private", "packagePreference", "CutTapeOrTR", "columnPreferences", new JsonArray(),
            "autoCorrectQuantities", true, "attritionEnabled", false, "autoPopulateCref", false), settings == null ? new JsonObject() : settings);
        lists.put(l.id, l);
        return l;
    }

    PList list(String id) { return Optional.ofNullable(lists.get(id)).orElseThrow(() -> err(404, "ListNotFound", "No list " + id)); }

    PList myList(Req r) {
        PList l = list(r.g[0]);
        if (!l.userId.equals(r.s.userId) && !"ReadWrite".equals(str(l.settings, "visibility")) && !("ReadOnly".equals(str(l.settings, "visibility")) && r.method.equals("GET")))
            throw err(403, "ListForbidden", "This list belongs to someone else");
        return l;
    }

    LItem listItemOf(PList l, String id) { return l.items.stream().filter(i -> i.itemId.equals(id)).findFirst().orElseThrow(() -> err(404, "ItemNotFound", "No list item " + id)); }

    /** A list made elsewhere may hold a number that matches no product (p null): the app shows it unmatched. */
    LItem addListItem(PList l, JsonObject b) {
        String number = str(b, "productNumber");
        P p = cat.find(number);
        LItem i = new LItem();
        i.itemId = "LI" + nextId++; i.p = p; i.requested = number;
        if (str(b, "customerReference") != null) i.cref = str(b, "customerReference");
        if (str(b, "referenceDesignator") != null) i.refDes = str(b, "referenceDesignator");
        if (str(b, "notes") != null) i.notes = str(b, "notes");
        if (b.has("attrition") && !b.get("attrition").isJsonNull()) i.attrition = b.get("attrition").getAsDouble();
        if (b.has("selectedQuantityIndex") && !b.get("selectedQuantityIndex").isJsonNull()) i.selected = b.get("selectedQuantityIndex").getAsInt();
        if (b.has("quantities") && b.get("quantities").isJsonArray()) i.quantities = b.getAsJsonArray("quantities");
        if (i.quantities.isEmpty()) i.quantities.add(o("quantity", p == null ? 1 : cat.minQty(p)));
        l.items.add(i);
        return i;
    }

    int requested(LItem i, int index) {
        JsonObject q = i.quantities.get(Math.min(index, i.quantities.size() - 1)).getAsJsonObject();
        return q.has("quantity") && !q.get("quantity").isJsonNull() ? q.get("quantity").getAsInt() : 0;
    }

    int calcQty(PList l, LItem i) { return calcQty(l, i, null); }

    /** The quantity for the request's number of assemblies, with attrition as the request (else the list) says; 0 stays 0. */
    int calcQty(PList l, LItem i, Req r) {
        int q = requested(i, i.selected) * (r == null ? 1 : r.qi("assemblies", 1));
        String attr = r == null ? null : r.q("attritionEnabled");
        if (attr == null ? l.settings.get("attritionEnabled").getAsBoolean() : Boolean.parseBoolean(attr)) q = (int) Math.ceil(q * (1 + i.attrition / 100));
        if (q > 0 && i.p != null && l.settings.get("autoCorrectQuantities").getAsBoolean()) q = Math.max(q, cat.minQty(i.p));
        return Math.max(q, 0);
    }

    JsonObject listSummary(PList l, Session s) {
        User u = cat.user(l.userId);
        Cust c = u.customer(l.customerId);
        String[] name = u.displayName.split(" ", 2);
        return o("id", l.id, "listName", l.name, "createdBy", u.username, "customerId", String.valueOf(l.customerId), "companyName", c == null ? "" : c.displayName,
            "firstName", name[0], "lastName", name.length > 1 ? name[1] : "", "notes", l.notes, "totalParts", l.items.size(), "dateCreated", date(l.created),
            "dateLastAccessed", date(l.accessed), "dateModified", date(l.modified), "tags", l.tags, "listSettings", l.settings, "canEdit", l.userId.equals(s.userId));
    }

    JsonObject packOption(P p, int q, String cur) {
        double unit = cat.conv(cat.unitUsd(p, q), cur), ext = cat.round(unit * q, cur);
        int brk = (int) Arrays.stream(p.priceBreaks).filter(b -> q >= b[0]).mapToDouble(b -> b[0]).max().orElse(p.priceBreaks[0][0]);
        return o("productId", Integer.parseInt(p.id), "dkProductNumber", p.dkNumber, "mfgProductNumber", p.mfgNumber, "quantity", q, "packType", str(p.packaging, "id"),
            "availableQuantity", p.stock, "minimumOrderQuantity", cat.minQty(p), "calculatedUnitPrice", (float) unit, "extendedPrice", (float) ext,
            "breakPrice", (float) cat.conv(cat.unitUsd(p, brk), cur), "breakQuantity", brk, "isUpsell", false, "valueAdditionalFee", 0, "subPackOptions", new JsonArray(),
            "formattedUnitPrice", cat.fmt(unit, cur, true), "formattedExtendedPrice", cat.fmt(ext, cur, false), "translatedPackType", str(p.packaging, "name"));
    }

    JsonObject option(P p, LItem i, String type, PList l) {
        String cur = custOf(l.customerId) == null ? "USD" : custOf(l.customerId).currencyIso;
        return o("productId", Integer.parseInt(p.id), "dkProductNumber", p.dkNumber, "manufacturer", cat.mfr(p).name, "mfgProductNumber", p.mfgNumber,
            "description", p.description, "partDetailUrl", partUrl(p), "substituteType", type, "minimumOrderQuantity", cat.minQty(p), "availableQuantity", String.valueOf(p.stock),
            "tariffStatus", "None", "masterPartId", Integer.parseInt(i.p.id), "unitPrice", cat.fmt(cat.conv(cat.unitUsd(p, cat.minQty(p)), cur), cur, true));
    }

    String partUrl(P p) { return HOST + "/product-detail/en/" + p.mfgNumber + "/" + p.dkNumber + "/" + p.id; }

    JsonObject listItem(PList l, LItem i, boolean full, Req r) {
        P p = i.p;
        String cur = custOf(l.customerId) == null ? "USD" : custOf(l.customerId).currencyIso;
        int calc = calcQty(l, i, r);
        if (p == null) return o("itemId", i.itemId, "extendedPrice", 0f, "calculatedQuantity", calc, "customerReference", i.cref, "referenceDesignator", i.refDes, "notes", i.notes,
            "originalProductNumber", i.requested, "requestedProductNumber", i.requested, "selectedQuantityIndex", i.selected, "flags", o("isMatched", false, "canAddToCart", false),
            "messages", new JsonArray(), "attrition", (float) i.attrition);
        JsonArray qs = new JsonArray();
        for (int k = 0; k < i.quantities.size(); k++) {
            int req = requested(i, k), c = k == i.selected ? calc : req;
            JsonObject rq = i.quantities.get(k).getAsJsonObject();
            List<JsonObject> msgs = c <= 0 ? List.of(o("code", "InvalidQuantity", "text", "Enter a quantity", "severity", "Error"))
                : req < cat.minQty(p) ? List.of(o("code", null, "text", "Minimum order quantity is " + cat.minQty(p), "severity", "Warn")) : List.of();
            qs.add(o("quantityRequested", req, "calculatedQuantity", c, "targetPrice", rq.has("targetPrice") && !rq.get("targetPrice").isJsonNull() ? rq.get("targetPrice").getAsFloat() : 0f,
                "selectedPackType", String.valueOf(str(rq, "selectedPackType") == null ? str(p.packaging, "id") : str(rq, "selectedPackType")),
                "selectedSubPackType", String.valueOf(str(rq, "selectedSubPackType") == null ? "" : str(rq, "selectedSubPackType")), "isInactive", false,
                "selectedPackOptionIndex", 0, "selectedSubPackOptionIndex", -1, "packOptions", a(List.of(packOption(p, Math.max(c, 1), cur))), "messages", msgs, "quantityCalculationSuffix", ""));
        }
        double ext = cat.round(cat.conv(cat.unitUsd(p, calc), cur) * calc, cur);
        Cat fam = cat.family(p);
        JsonObject j = o("productId", Integer.parseInt(p.id), "itemId", i.itemId, "extendedPrice", (float) ext, "formattedExtendedPrice", cat.fmt(ext, cur, false),
            "calculatedQuantity", calc, "customerReference", i.cref, "referenceDesignator", i.refDes, "notes", i.notes, "minimumOrderQuantity", cat.minQty(p),
            "maximumOrderQuantity", 0, "originalProductNumber", i.requested, "requestedProductNumber", i.requested, "dkProductNumber", p.dkNumber,
            "mfgProductNumber", p.mfgNumber, "requestedManufacturerName", i.manufacturer == null ? "" : i.manufacturer, "manufacturer", cat.mfr(p).name,
            "description", p.description, "partStatus", "Active", "partStatusCode", "Active", "availability", p.stock > 0 ? "In Stock: " + String.format("%,d", p.stock) : "Backorder: " + p.leadWeeks + " weeks",
            "tariffStatus", "None", "availableQuantity", p.stock, "selectedQuantityIndex", i.selected, "thumbnailUrl", HOST + "/img/" + p.id + "-thumb.png",
            "category", fam.name, "quantities", qs, "flags", o("nonStock", false, "isNCNR", false, "isSDS", false, "isValueAdd", false, "isMatched", true, "isMarketPlace", false,
                "boNotAllowed", false, "displayRegularLeadTime", p.stock < calc, "displayCheckActiveLeadTime", false, "multipleCrefsForPart", false, "multiplePartsForCref", false,
                "isChecked", false, "isEditable", true, "isDeniedByCountry", false, "isDeniedByCurrency", false, "isDeniedByCustomerId", false, "canAddToCart", calc > 0),
            "messages", new JsonArray(), "attrition", (float) i.attrition);
        if (!full) return j;
        return merge(j, o("vendorLeadWeeks", p.leadWeeks, "partDetailUrl", partUrl(p), "primaryDatasheetUrl", cat.datasheetUrl(p), "imageUrl", HOST + "/img/" + p.id + ".png",
            "marketPlaceSupplierLink", "", "supplierName", "GalveBex", "substitutes", a(cat.substitutes(p), x -> option(x, i, "Substitute", l)),
            "alternateParts", a(i.alternates, x -> option(x, i, "Alternate", l)), "reachStatus", "REACH Unaffected", "rohsStatusMessage", p.rohs ? "ROHS3 Compliant" : "Not RoHS Compliant",
            "eccn", p.eccn, "htsus", p.htsus, "countryOfOrigin", p.countryOfOrigin, "environmentalDocs", o("RoHS Statement", HOST + "/pdf/rohs-" + p.mfgId + ".pdf"),
            "additionalProperties", "", "partsAvailableForCref", new JsonArray(), "crefsAvailableForPart", new JsonArray()));
    }

    // ---------------------------------------------------------------- user

    JsonObject userCustomer(User u, Cust c) {
        return o("userId", u.id, "accountId", c.id, "customer", o("id", c.id, "createdOn", date(Instant.now().minus(u.createdDaysAgo, ChronoUnit.DAYS)),
                "modifiedOn", date(Instant.now().minus(30, ChronoUnit.DAYS)), "rootId", c.id, "currencyIso", c.currencyIso, "companyTypeId", c.companyTypeId,
                "canSaveExports", c.terms, "displayName", c.displayName, "contactInfo", o("phone", str(c.address, "phone"), "email", str(c.address, "email"), "fax", null, "website", null),
                "address", c.address, "shippingMethods", a(cat.shippingMethods, m -> m.key)),
            "minimumOrderValue", c.minimumOrderValue, "countryIso", c.countryIso, "currencyIso", c.currencyIso, "modifiedOn", date(Instant.now().minus(30, ChronoUnit.DAYS)));
    }

    JsonObject savedAddress(Req r) {
        return addresses.get(r.s.userId).stream().filter(a -> r.g[0].equals(str(a, "id"))).findFirst().orElseThrow(() -> err(404, "AddressNotFound", "No address " + r.g[0]));
    }

    JsonObject validAddress(JsonObject a) {
        for (String k : List.of("line2", "city")) if (str(a, k) == null || str(a, k).isBlank()) throw err(400, "AddressIncomplete", "The address needs " + k);
        String iso = str(obj(a, "country"), "iso");
        Country c = iso == null ? null : cat.country(iso);
        if (c == null) throw err(400, "InvalidCountry", "Choose a country");
        if (c.state && (str(a, "state") == null || str(a, "state").isBlank())) throw err(400, "StateRequired", "Enter a state or province");
        if (c.postal && (str(a, "postalCode") == null || str(a, "postalCode").isBlank())) throw err(400, "PostalCodeRequired", "Enter a postal code");
        return a;
    }

    JsonObject pref(Req r) { return Optional.ofNullable(prefs.get(r.s.userId).get(r.g[0])).orElseThrow(() -> err(404, "NotFound", "No preference " + r.g[0])); }
}
