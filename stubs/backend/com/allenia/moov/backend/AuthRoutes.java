/*
 * Backend stand-in for the older screens' user management host ("auth"): one-time-code login,
 * registration and its confirmation, device registration and the token check, on the customers
 * and sessions FleetRoutes keeps (see there).
 */
package com.allenia.moov.backend;

import com.allenia.moov.backend.Backend.Fail;
import com.allenia.moov.backend.Backend.Request;
import com.allenia.moov.backend.Backend.Response;
import com.allenia.moov.backend.FleetRoutes.Customer;
import com.google.gson.JsonObject;

final class AuthRoutes {
    private final FleetRoutes fleet;

    private AuthRoutes(FleetRoutes fleet) {
        this.fleet = fleet;
    }

    static void register(Backend b, FleetRoutes fleet) {
        AuthRoutes auth = new AuthRoutes(fleet);
        b.route("POST", "auth", "/?umng/oauth/flow", auth::oauthFlow);
        b.route("POST", "auth", "/?umng/register/flow", auth::registerFlow);
        b.route("POST", "auth", "/?umng/rest/me/device", r -> {
            Customer c = fleet.customerBySession(tokenOf(r));
            JsonObject device = r.json();
            if (c == null) c = fleet.customerBySession(FleetRoutes.str(device, "sessionToken"));
            if (c == null) throw FleetRoutes.fail(401, "UNAUTHORIZED", "Oturum bulunamadı.");
            device.remove("sessionToken");
            c.devices.add(device);
            return Response.ok(FleetRoutes.ok("result"));
        });
        b.route("POST", "auth", "/?umng/oauth/tokenInfo", r -> auth.tokenInfo(FleetRoutes.str(r.json(), "token")));
        b.route("GET", "auth", "/?umng/oauth/tokenInfo/(.+)", r -> auth.tokenInfo(r.group(1)));
    }

    private static String tokenOf(Request r) {
        String token = r.header("vektor-token");
        return token != null ? token : r.header("Authorization");
    }

    private Response tokenInfo(String token) throws Fail {
        if (fleet.customerBySession(token) == null) throw FleetRoutes.fail(401, "INVALID_TOKEN", "Oturum geçersiz.");
        return Response.ok(FleetRoutes.ok("result"));
    }

    /**
     * Login: a number and an empty password ask for a code (answer: otpToken); otp and otpToken
     * check it and start the session; a number and a password log in at once.
     */
    private Response oauthFlow(Request r) throws Fail {
        JsonObject body = r.json();
        if (body.has("otp")) {
            Customer c = fleet.checkCode(FleetRoutes.str(body, "otpToken"), FleetRoutes.str(body, "otp"));
            return Response.ok(session(c));
        }
        String username = FleetRoutes.str(body, "username");
        Customer c = username == null ? null : fleet.customerByGsm(username);
        if (c == null || !c.confirmed) throw FleetRoutes.fail(404, "USER_NOT_FOUND", "USER_NOT_FOUND");
        String password = FleetRoutes.str(body, "password");
        if (password == null || password.isEmpty()) {
            JsonObject answer = FleetRoutes.ok("result");
            answer.addProperty("otpToken", fleet.sendCode(c));
            answer.addProperty("accountId", c.id);
            JsonObject data = new JsonObject();
            data.addProperty("otpValidSeconds", 180);
            answer.add("data", data);
            return Response.ok(answer);
        }
        if (!password.equals(c.password)) throw FleetRoutes.fail(401, "INVALID_CREDENTIALS", "INVALID_CREDENTIALS");
        return Response.ok(session(c));
    }

    private JsonObject session(Customer c) {
        String token = fleet.startSession(c);
        JsonObject answer = FleetRoutes.ok("result");
        answer.addProperty("sessionToken", token);
        answer.addProperty("accountId", c.id);
        answer.add("data", fleet.sessionData(c, token));
        return answer;
    }

    /**
     * Registration: REGISTER creates the customer at once; REGISTER_SMS_OTP sends a code first;
     * otp and otpToken confirm the customer and start the session.
     */
    private Response registerFlow(Request r) throws Fail {
        JsonObject body = r.json();
        if (body.has("otp")) {
            Customer c = fleet.checkCode(FleetRoutes.str(body, "otpToken"), FleetRoutes.str(body, "otp"));
            c.confirmed = true;
            JsonObject answer = FleetRoutes.ok("result");
            answer.add("data", fleet.sessionData(c, fleet.startSession(c)));
            return Response.ok(answer);
        }
        Customer c = fleet.newCustomer(body);
        if ("REGISTER_SMS_OTP".equals(FleetRoutes.str(body, "action"))) {
            JsonObject answer = new JsonObject();
            answer.addProperty("result", "OK_SMS_OTP");
            answer.addProperty("otpToken", fleet.sendCode(c));
            return Response.ok(answer);
        }
        c.confirmed = true;
        JsonObject answer = FleetRoutes.ok("result");
        answer.add("data", fleet.sessionData(c, fleet.startSession(c)));
        return Response.ok(answer);
    }
}
