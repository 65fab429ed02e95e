// Stand-in for the payment gateway's client API that the Braintree SDK calls in the app's PayPal flow: configuration,
// PayPal billing-agreement setup, PayPal's approval page and PayPal account tokenization. A plain stand-in on the
// backend's plain-http loopback listener (the SDK pins the gateway's own CA for https): nothing is approved for real.
// An agreement is tokenized only after the payer's Agree on the approval page; Cancel returns to the app unpaid.
// The payer is the stand-in's sample PayPal account (PAYER).
package backend;

import com.google.gson.*;

import java.nio.charset.StandardCharsets;
import java.util.*;

import static backend.BackendServer.*;

final class Gateway {
    static final JsonObject ADDRESS = o("recipientName", "Pat Payer", "line1", "12 Sample Street", "city", "Springfield", "state", "MN", "postalCode", "56001", "countryCode", "US");
    static final JsonObject PAYER = o("firstName", "Pat", "lastName", "Payer", "email", "pat.payer@example.com", "billingAddress", ADDRESS, "shippingAddress", ADDRESS);
    final BackendServer srv;
    final String url;
    final Map<String, JsonObject> agreements = new HashMap<>(); // ba_token → the SDK's setup request (return_url, cancel_url, …)

    Gateway(BackendServer srv, String url) { this.srv = srv; this.url = url; }

    /** A client token as the SDK parses it: base64 of JSON with the configuration URL and an authorization fingerprint. */
    String clientToken() {
        JsonObject t = o("configUrl", url + "/client_api/v1/configuration", "authorizationFingerprint", UUID.randomUUID().toString());
        return Base64.getEncoder().encodeToString(GSON.toJson(t).getBytes(StandardCharsets.UTF_8));
    }

    JsonObject agreement(String token) { return Optional.ofNullable(agreements.get(token)).orElseThrow(() -> err(404, "NotFound", "No billing agreement " + token)); }

    void routes() {
        srv.on("GET", "/client_api/v1/configuration", 0, r ->
            o("clientApiUrl", url + "/client_api", "environment", "sandbox", "merchantId", "galvebex", "paypalEnabled", true, "paypal", o("displayName", "Galvebex")));
        srv.on("POST", "/client_api/v1/paypal_hermes/setup_billing_agreement", 0, r -> {
            String token = "BA-" + UUID.randomUUID();
            agreements.put(token, r.json());
            return o("agreementSetup", o("approvalUrl", url + "/paypal?ba_token=" + token));
        });
        srv.on("GET", "/paypal", 0, r -> {
            String t = r.q("ba_token"), brand = str(obj(agreement(t), "experience_profile"), "brand_name");
            return html("PayPal", "<p>Pay " + brand + " with the PayPal account of " + str(PAYER, "email") + " from now on?</p>"
                + "<p><a href='/paypal/agree?ba_token=" + t + "'>Agree</a> <a href='/paypal/cancel?ba_token=" + t + "'>Cancel</a></p>");
        });
        srv.on("GET", "/paypal/{answer}", 0, r -> {
            String t = r.q("ba_token"); JsonObject a = agreement(t); boolean agree = r.g[0].equals("agree");
            if (agree) a.addProperty("approved", true); else agreements.remove(t);
            return redirect(r, str(a, agree ? "return_url" : "cancel_url") + "?ba_token=" + t);
        });
        srv.on("POST", "/client_api/v1/payment_methods/paypal_accounts", 0, r -> {
            String web = str(obj(obj(r.json(), "paypalAccount"), "response"), "webURL");
            JsonObject a = agreements.remove(String.valueOf(web).replaceFirst(".*[?&]ba_token=([^&]*).*", "$1"));
            if (a == null || !a.has("approved")) throw err(422, "AgreementNotApproved", "The payer has not agreed to this billing agreement");
            return o("paypalAccounts", List.of(o("nonce", UUID.randomUUID().toString(), "details", o("email", str(PAYER, "email"), "payerInfo", PAYER))));
        });
    }
}
