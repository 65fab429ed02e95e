// Stand-in for the backend's product catalogue (products, offers, search, lead times, media) behind the app's
// api/v1/product/* and api/v1/offer/* endpoints. Data comes from catalog.json.
package backend;

import com.google.gson.*;
import com.google.gson.annotations.SerializedName;

import javax.imageio.ImageIO;
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.text.DecimalFormat;
import java.time.*;
import java.util.*;
import java.util.List;
import java.util.stream.*;

import static backend.BackendServer.*;

final class Catalog {
    static final class P {
        String id, dkNumber, mfgNumber, mfgId, familyId, description, extendedDescription, countryOfOrigin, eccn, htsus;
        JsonObject packaging; int stock, leadWeeks; boolean rohs; @SerializedName("new") boolean isNew;
        double[][] priceBreaks; LinkedHashMap<String, String> parameters; double weightGrams; JsonArray videos = new JsonArray();
    }
    static final class Cat { String id, name; List<Cat> families = new ArrayList<>(); transient Cat parent; }
    static final class Country { String iso, lov, name, tld, site, taxName; List<String> currencies; boolean domestic, state, postal; double tax, freeShipUsd; }
    static final class Cur { double rate; String symbol; int decimals; long id; }
    static final class Ship { String key, name, carrier, carrierName; int value, days; double baseUsd, perKgUsd; boolean freeEligible; }
    static final class Mfr { String id, name, url; }
    static final class Cust { String id, displayName, currencyIso, countryIso, companyTypeId; boolean terms; long minimumOrderValue; JsonObject address; }
    static final class SeedOrder { String customerId, purchaseOrder; int daysAgo; List<List<Object>> items; }
    static final class SeedList { String listName; List<String> tags; List<List<Object>> items; }
    static final class User {
        String id, uuid, username, displayName, email; int createdDaysAgo; List<Cust> customers; List<JsonObject> savedAddresses;
        List<SeedOrder> orders; List<SeedList> lists; transient boolean deleted;
        Cust customer(String id) { return customers.stream().filter(c -> c.id.equals(id)).findFirst().orElse(null); }
    }

    Map<String, String> settings, versions, parameterIds;
    Map<String, Cur> currencies;
    List<Country> countries; List<JsonObject> domains, superCategories, preferences, companyTypes, applicationTypes;
    List<Ship> shippingMethods; JsonObject shipFrom; List<Cat> categories; List<Mfr> manufacturers; List<P> products; List<User> users;
    final Map<String, P> byId = new LinkedHashMap<>();
    final Map<String, Cat> catById = new HashMap<>();

    Catalog() throws IOException {
        Path file = Path.of(System.getProperty("backend.catalog", "stubs/backend/catalog.json"));
        String text;
        if (Files.exists(file)) text = Files.readString(file);
        else try (InputStream in = Catalog.class.getResourceAsStream("/backend/catalog.json")) {
            if (in == null) throw new FileNotFoundException(file.toAbsolutePath().toString());
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        new GsonBuilder().registerTypeAdapter(Catalog.class, (InstanceCreator<Catalog>) t -> this).create().fromJson(text, Catalog.class);
        for (P p : products) byId.put(p.id, p);
        for (Cat c : categories) { catById.put(c.id, c); for (Cat f : c.families) { f.parent = c; catById.put(f.id, f); } }
    }

    Country country(String iso) { return countries.stream().filter(c -> c.iso.equalsIgnoreCase(iso)).findFirst().orElse(null); }
    User user(String id) { return users.stream().filter(u -> u.id.equals(id)).findFirst().orElse(null); }
    Mfr mfr(P p) { return manufacturers.stream().filter(m -> m.id.equals(p.mfgId)).findFirst().orElseThrow(); }
    Cat family(P p) { return catById.get(p.familyId); }

    P product(String id) {
        P p = id == null ? null : byId.get(id);
        if (p == null) throw err(404, "ProductNotFound", "No product " + id);
        return p;
    }

    /** Looks a product up by id, GalveBex number or manufacturer number (the first packaging for the latter). */
    P find(String number) {
        if (number == null) return null;
        String n = number.trim();
        return products.stream().filter(p -> p.id.equals(n) || p.dkNumber.equalsIgnoreCase(n)).findFirst()
            .orElse(products.stream().filter(p -> p.mfgNumber.equalsIgnoreCase(n)).findFirst().orElse(null));
    }

    List<P> variations(P p) { return products.stream().filter(x -> x.mfgNumber.equals(p.mfgNumber)).toList(); }

    // ---------------------------------------------------------------- money

    Cur cur(String iso) { return currencies.getOrDefault(iso, currencies.get("USD")); }
    double conv(double usd, String iso) { Cur c = cur(iso); double f = Math.pow(10, c.decimals + 3); return Math.round(usd * c.rate * f) / f; }
    double round(double v, String iso) { double f = Math.pow(10, cur(iso).decimals); return Math.round(v * f) / f; }

    /** Formats an amount already in the currency; unit prices keep up to five decimals. */
    String fmt(double amount, String iso, boolean unit) {
        Cur c = cur(iso);
        DecimalFormat f = new DecimalFormat("#,##0" + (c.decimals > 0 ? "." + "0".repeat(c.decimals) + (unit ? "###" : "") : ""));
        return c.symbol + f.format(amount);
    }

    double unitUsd(P p, int qty) {
        double price = p.priceBreaks[0][1];
        for (double[] b : p.priceBreaks) if (qty >= b[0]) price = b[1];
        return price;
    }

    int minQty(P p) { return (int) p.priceBreaks[0][0]; }

    // ---------------------------------------------------------------- product JSON

    JsonObject photo(P p) { return o("name", p.mfgNumber, "fullSize", HOST + "/img/" + p.id + ".png", "thumbnail", HOST + "/img/" + p.id + "-thumb.png"); }
    JsonObject manufacturer(P p) { Mfr m = mfr(p); return o("id", m.id, "name", m.name, "url", m.url); }
    JsonObject tariff(P p) { return o("id", "None", "name", "No tariff applied", "extra", null); }
    JsonObject marketplace(P p) { return o("id", "DkOnly", "name", "Sold by GalveBex"); }

    JsonObject pricing(P p, String currency) {
        return o("availableQuantity", p.stock, "minimumQuantity", minQty(p), "unitPrice", fmt(conv(unitUsd(p, minQty(p)), currency), currency, true));
    }

    JsonObject summary(P p, String currency) {
        return o("id", p.id, "dkNumber", p.dkNumber, "mfgNumber", p.mfgNumber, "description", p.description, "manufacturer", manufacturer(p),
            "pricingAndAvailability", pricing(p, currency), "packaging", p.packaging, "photo", photo(p), "tariffStatus", tariff(p), "marketplaceStatus", marketplace(p));
    }

    JsonObject variation(P p) {
        return o("id", p.id, "dkNumber", p.dkNumber, "packaging", p.packaging, "tariffStatus", tariff(p), "marketplaceStatus", marketplace(p));
    }

    JsonObject category(Cat c, Collection<P> in, boolean withFamilies) {
        List<P> mine = in.stream().filter(p -> p.familyId.equals(c.id) || family(p).parent == c).toList();
        return o("id", c.id, "name", c.name, "productCount", mine.size(), "newProductCount", mine.stream().filter(p -> p.isNew).count(),
            "subcategories", withFamilies ? a(c.families.stream().filter(f -> mine.stream().anyMatch(p -> p.familyId.equals(f.id))).toList(), f -> category(f, mine, false)) : new JsonArray());
    }

    String paramId(String name) { return parameterIds.getOrDefault(name, name); }
    String paramName(String id) { return parameterIds.entrySet().stream().filter(e -> e.getValue().equals(id)).map(Map.Entry::getKey).findFirst().orElse(id); }

    JsonArray parameters(P p) {
        JsonArray out = new JsonArray();
        p.parameters.forEach((k, v) -> out.add(o("id", paramId(k), "name", k, "type", "list", "values", a(List.of(o("id", v, "name", v, "active", true))))));
        return out;
    }

    List<P> substitutes(P p) {
        String key = p.parameters.values().iterator().next();
        return products.stream().filter(x -> x.familyId.equals(p.familyId) && !x.mfgNumber.equals(p.mfgNumber) && key.equals(x.parameters.values().iterator().next())
            && x.packaging.get("id").equals(p.packaging.get("id"))).toList();
    }

    JsonObject product(P p, String currency) {
        JsonObject j = summary(p, currency);
        Cat fam = family(p);
        List<P> others = variations(p).stream().filter(x -> x != p).toList();
        JsonArray assoc = new JsonArray();
        if (!others.isEmpty()) assoc.add(o("type", "AlternatePackaging", "name", "Alternate Packaging", "products", a(others, x -> summary(x, currency))));
        List<P> subs = substitutes(p);
        if (!subs.isEmpty()) assoc.add(o("type", "Substitutes", "name", "Substitutes", "products", a(subs, x -> summary(x, currency))));
        Mfr m = mfr(p);
        merge(j, o("extendedDescription", p.extendedDescription,
            "categories", a(List.of(category(fam.parent, List.of(p), true))),
            "parameters", parameters(p),
            "properties", a(List.of(
                o("id", "mfg-number", "name", "Manufacturer Product Number", "valueName", p.mfgNumber),
                o("id", "mfg-name", "name", "Manufacturer", "valueName", m.name),
                o("id", "rohs-status", "name", "RoHS Status", "valueName", p.rohs ? "ROHS3 Compliant" : "Not RoHS Compliant"),
                o("id", "lead-status", "name", "Lead Free Status", "valueName", p.rohs ? "Lead free" : "Contains lead"),
                o("id", "eccn", "name", "ECCN", "valueName", p.eccn),
                o("id", "htsus", "name", "HTSUS", "valueName", p.htsus))),
            "messages", p.isNew ? a(List.of(o("id", "new", "level", "info", "name", "New Product", "info", a(List.of("Recently added to the catalogue"))))) : new JsonArray(),
            "media", o("dataSheets", a(List.of(o("typeId", "1", "typeName", "Datasheets", "name", p.mfgNumber + " Datasheet", "url", datasheetUrl(p)))),
                "photos", a(List.of(photo(p))), "videos", p.videos,
                "other", a(List.of(o("typeId", "3", "typeName", "Environmental Information", "name", m.name + " RoHS Statement", "url", HOST + "/pdf/rohs-" + m.id + ".pdf")))),
            "fee", fmt(0, currency, false),
            "associations", assoc,
            "variations", a(variations(p), this::variation)));
        return j;
    }

    String datasheetUrl(P p) { return HOST + "/pdf/" + p.mfgNumber + ".pdf"; }

    JsonObject offer(P p, String currency) {
        double min = shippingMethods.stream().mapToDouble(s -> s.baseUsd).min().orElse(0), max = shippingMethods.stream().mapToDouble(s -> s.baseUsd).max().orElse(0);
        JsonArray tiers = new JsonArray();
        for (double[] b : p.priceBreaks) {
            double unit = conv(b[1], currency);
            tiers.add(o("quantity", (int) b[0], "unitPrice", fmt(unit, currency, true), "extendedPrice", fmt(round(unit * b[0], currency), currency, false)));
        }
        ZonedDateTime cutoff = ZonedDateTime.now(ZoneId.of("America/Chicago")).withHour(20).withMinute(0).withSecond(0).withNano(0);
        if (cutoff.isBefore(ZonedDateTime.now())) cutoff = cutoff.plusDays(1);
        return o("id", offerId(p), "type", "GalveBexCatalog", "dkProductNumber", p.dkNumber, "productId", p.id, "currencyIso", currency,
            "pricingAndAvailability", pricing(p, currency), "sellerId", "1", "sellerName", "GalveBex", "sellerUrl", HOST + "/pages/about",
            "fulfillerName", "GalveBex", "minDaysToProcess", 0, "maxDaysToProcess", p.stock > 0 ? 1 : p.leadWeeks * 7,
            "leadTimeToShip", p.stock > 0 ? 0 : p.leadWeeks * 7, "shippingState", str(shipFrom, "state"), "shippingCountryIso", str(shipFrom, "countryIso"),
            "shippingCostMin", fmt(conv(min, currency), currency, false), "shippingCostMax", fmt(conv(max, currency), currency, false),
            "shippingRatesUrl", HOST + "/pages/shipping-rates", "returnPolicyUrl", HOST + "/pages/returns", "priceTiers", tiers,
            "orderByForSameDayShipping", odt(cutoff.toInstant()), "hasLeadTimes", true, "mfgStandardLeadTime", p.leadWeeks + " Weeks");
    }

    static String offerId(P p) { return "GB-" + p.id; }

    JsonObject leadTimes(P p, int qty) {
        JsonArray out = new JsonArray();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        int fromStock = Math.min(qty, p.stock);
        if (fromStock > 0) out.add(o("quantity", fromStock, "estimatedShipDate", odt(today.atStartOfDay().toInstant(ZoneOffset.UTC)), "pastDue", false));
        if (qty > fromStock) out.add(o("quantity", qty - fromStock, "estimatedShipDate", odt(today.plusWeeks(p.leadWeeks).atStartOfDay().toInstant(ZoneOffset.UTC)), "pastDue", false));
        return o("resultCount", out.size(), "results", out);
    }

    JsonObject parametersOf(P p, String currency) {
        return o("productId", p.id, "dkProductNumber", p.dkNumber, "mfgProductNumber", p.mfgNumber, "description", p.description,
            "mfgName", mfr(p).name, "photo", photo(p), "parameters", parameters(p));
    }

    // ---------------------------------------------------------------- search

    String haystack(P p) {
        return String.join(" ", p.dkNumber, p.mfgNumber, mfr(p).name, p.description, p.extendedDescription, family(p).name, family(p).parent.name,
            String.join(" ", p.parameters.values())).toLowerCase();
    }

    List<P> keywordMatches(String keywords) {
        String[] tokens = keywords == null ? new String[0] : keywords.toLowerCase().trim().split("\\s+");
        return products.stream().filter(p -> { String h = haystack(p); return Arrays.stream(tokens).allMatch(h::contains); }).toList();
    }

    static final String[][] SORTERS = {{"relevance", "Relevance"}, {"price-asc", "Price: low to high"}, {"price-desc", "Price: high to low"},
        {"stock-desc", "Quantity available"}, {"mfg-asc", "Manufacturer part number"}};
    static final String[][] TOGGLES = {{"stock", "Stock Status", "InStockOnly", "In Stock"}, {"env", "Environmental", "RohsCompliantOnly", "RoHS Compliant"}, {"media", "New Products", "new", "New Products"}};

    static Set<String> ids(JsonArray arr) {
        Set<String> out = new LinkedHashSet<>();
        if (arr != null) arr.forEach(e -> out.add(str(e.getAsJsonObject(), "id")));
        return out;
    }

    JsonObject search(JsonObject req, String currency) {
        String keywords = str(req, "keywords");
        int count = req.has("count") ? req.get("count").getAsInt() : 25, offset = req.has("offset") ? req.get("offset").getAsInt() : 0;
        Set<String> catIds = ids(req.getAsJsonArray("categories"));
        Set<String> toggles = new HashSet<>();
        if (req.getAsJsonArray("toggleGroups") != null) req.getAsJsonArray("toggleGroups").forEach(g -> toggles.addAll(ids(g.getAsJsonObject().getAsJsonArray("values"))));
        Map<String, Set<String>> params = new LinkedHashMap<>();
        if (req.getAsJsonArray("parametricFilters") != null) req.getAsJsonArray("parametricFilters").forEach(f -> {
            Set<String> vals = ids(f.getAsJsonObject().getAsJsonArray("values"));
            if (!vals.isEmpty()) params.put(paramName(str(f.getAsJsonObject(), "id")), vals);
        });
        String sorter = ids(req.getAsJsonArray("sorters")).stream().findFirst().orElse("relevance");

        List<P> base = keywordMatches(keywords).stream()
            .filter(p -> catIds.isEmpty() || catIds.contains(p.familyId) || catIds.contains(family(p).parent.id))
            .filter(p -> (!toggles.contains("InStockOnly") || p.stock > 0) && (!toggles.contains("RohsCompliantOnly") || p.rohs) && (!toggles.contains("new") || p.isNew)).toList();
        List<P> matched = base.stream().filter(p -> params.entrySet().stream().allMatch(e -> e.getValue().contains(p.parameters.get(e.getKey())))).toList();

        Map<String, List<P>> groups = new LinkedHashMap<>();
        matched.forEach(p -> groups.computeIfAbsent(p.mfgNumber, k -> new ArrayList<>()).add(p));
        List<List<P>> bases = new ArrayList<>(groups.values());
        String kw = keywords == null ? "" : keywords.trim();
        Comparator<List<P>> cmp = switch (sorter) {
            case "price-asc" -> Comparator.comparingDouble(g -> unitUsd(g.get(0), 1));
            case "price-desc" -> Comparator.<List<P>>comparingDouble(g -> unitUsd(g.get(0), 1)).reversed();
            case "stock-desc" -> Comparator.<List<P>>comparingInt(g -> g.get(0).stock).reversed();
            case "mfg-asc" -> Comparator.comparing(g -> g.get(0).mfgNumber);
            default -> Comparator.comparingInt(g -> g.stream().anyMatch(p -> p.mfgNumber.equalsIgnoreCase(kw) || p.dkNumber.equalsIgnoreCase(kw)) ? 0 : 1);
        };
        bases.sort(cmp);

        JsonArray matches = new JsonArray();
        bases.stream().skip(offset).limit(count).forEach(g -> {
            P primary = g.get(0);
            matches.add(o("mfgNumber", primary.mfgNumber, "description", primary.description, "manufacturer", manufacturer(primary),
                "pricingAndAvailability", pricing(primary, currency), "photo", photo(primary), "primaryVariationId", primary.id, "variations", a(g, this::variation)));
        });
        JsonArray exact = a(products.stream().filter(p -> !kw.isEmpty() && (p.dkNumber.equalsIgnoreCase(kw) || p.mfgNumber.equalsIgnoreCase(kw)))
            .flatMap(p -> variations(p).stream()).distinct().toList(), p -> summary(p, currency));

        Map<String, Set<String>> values = new TreeMap<>();
        base.forEach(p -> p.parameters.forEach((k, v) -> values.computeIfAbsent(k, x -> new TreeSet<>()).add(v)));
        JsonArray filters = new JsonArray();
        values.forEach((k, vs) -> filters.add(o("id", paramId(k), "name", k, "type", "list",
            "values", a(vs, v -> o("id", v, "name", v, "active", params.getOrDefault(k, Set.of()).contains(v))))));
        JsonArray toggleGroups = new JsonArray();
        for (String[] t : TOGGLES) toggleGroups.add(o("id", t[0], "name", t[1], "type", "toggle", "values", a(List.of(o("id", t[2], "name", t[3], "active", toggles.contains(t[2]))))));

        return o("resultCount", bases.size(),
            "categories", a(categories.stream().filter(c -> matched.stream().anyMatch(p -> family(p).parent == c)).toList(), c -> category(c, matched, true)),
            "matches", matches, "exactMatches", exact,
            "sorters", a(Arrays.asList(SORTERS), s -> o("id", s[0], "name", s[1], "active", s[0].equals(sorter))),
            "parametricFilters", filters, "toggleGroups", toggleGroups);
    }

    JsonObject suggestions(String keyword, int max) {
        String k = keyword == null ? "" : keyword.toLowerCase().trim();
        List<P> byNumber = products.stream().filter(p -> !k.isEmpty() && (p.dkNumber.toLowerCase().contains(k) || p.mfgNumber.toLowerCase().contains(k))).limit(max).toList();
        List<P> related = k.isEmpty() ? List.of() : keywordMatches(k);
        List<Cat> fams = catById.values().stream().filter(c -> c.parent != null && (!k.isEmpty() && c.name.toLowerCase().contains(k) || related.stream().anyMatch(p -> p.familyId.equals(c.id))))
            .sorted(Comparator.comparing(c -> c.name)).limit(max).toList();
        return o("suggestedProducts", a(byNumber, p -> o("dkProductNumber", p.dkNumber, "mfgProductNumber", p.mfgNumber, "productId", p.id)),
            "suggestedCategories", a(fams, c -> o("categoryName", c.name, "parentCategoryName", c.parent.name, "categoryId", c.id)));
    }

    JsonObject superCategories(List<String> ids) {
        return o("resultCount", superCategories.size(), "results", a(superCategories.stream().filter(s -> ids.isEmpty() || ids.contains(str(s, "id"))).toList(),
            s -> merge(s.deepCopy(), o("subcategories", new JsonArray()))));
    }

    JsonObject countryJson(Country c) {
        return o("lov", c.lov, "iso", c.iso, "name", c.name, "tld", c.tld, "USD", c.currencies.get(0), "site", c.site, "currencies", c.currencies,
            "flags", o("allowFedExRecipient", c.domestic, "allowFedExThirdParty", c.domestic, "allowUpsFreightCollect", c.domestic, "allowUpsThirdParty", true,
                "allowUxpr", !c.domestic, "hasEmbargo", false, "isDomestic", c.domestic, "isPostalCodeAvailable", c.postal, "isPostalCodeRequired", c.postal,
                "isStateOrProvinceAvailable", c.state, "isStateOrProvinceRequired", c.state, "isUsTerritory", false));
    }

    /** A catalogue or user address (countryIso) as the app's Address (country object). */
    JsonObject address(JsonObject a) {
        if (a == null) return null;
        JsonObject out = a.deepCopy();
        String iso = str(a, "countryIso");
        if (iso != null && country(iso) != null) out.add("country", countryJson(country(iso)));
        out.remove("countryIso");
        return out;
    }

    // ---------------------------------------------------------------- media files

    byte[] image(String name) throws IOException {
        boolean thumb = name.contains("-thumb");
        int size = thumb ? 64 : 256;
        P p = byId.get(name.replaceAll("[^0-9].*$", ""));
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE); g.fillRect(0, 0, size, size);
        g.setColor(new Color(Color.HSBtoRGB(Math.abs(name.hashCode() % 360) / 360f, 0.5f, 0.8f)));
        g.fillRoundRect(size / 8, size / 4, size * 3 / 4, size / 2, size / 10, size / 10);
        g.setColor(Color.DARK_GRAY);
        if (p != null && !thumb) g.drawString(p.mfgNumber, size / 8, size * 7 / 8);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A one-page PDF naming the part and listing its parameters. */
    byte[] pdf(String name) {
        P p = products.stream().filter(x -> x.mfgNumber.equals(name)).findFirst().orElse(null);
        List<String> lines = new ArrayList<>(List.of(p == null ? name : p.mfgNumber + " - " + mfr(p).name, p == null ? "Document" : p.extendedDescription));
        if (p != null) p.parameters.forEach((k, v) -> lines.add(k + ": " + v));
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 760 Td 16 TL");
        for (String l : lines) text.append(" (").append(l.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*");
        text.append(" ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) { offsets.add(pdf.length()); pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n"); }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
