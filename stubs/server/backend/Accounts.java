/*
 * Keeps each account as a JsonObject in one list, and holds the OTPs (keyed by ISD code and number
 * without '+') and the e-mail link codes (keyed by the code) only while the process runs. Login
 * stores a random token in the shared Backend.tokens map, which Call.user() later reads to find
 * the caller. A new user id is the list's size plus one, and an account whose address is already
 * taken gets '#' and its id appended to its user name.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sign-up, log-in and account endpoints of the backend replacement: accounts are kept in memory,
 * passwords are checked, OTPs are made and checked, and an e-mail is verified through the path
 * VerifyEmailLink?code=..., which stands for the link in the verification e-mail.
 */
class Accounts {

    private final Backend backend;
    private final List<JsonObject> accounts = new ArrayList<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, JsonObject> emailCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private Accounts(Backend backend) {
        this.backend = backend;
    }

    static Accounts register(Backend b) {
        Accounts a = new Accounts(b);
        b.route("GetAllIamA", a::roles);
        b.route("RegisterProfile", a::registerProfile);
        b.route("IsUserExistWithEmail", a::withEmail);
        b.route("LoginURL", a::login);
        b.route("CheckEmailVarification", a::checkEmail);
        b.route("SendVerificationEmail", a::sendVerificationEmail);
        b.route("VerifyEmailLink", a::verifyEmailLink);
        b.route("UpdateUserEmail", a::updateEmail);
        b.route("ForgotPassword", c -> a.sendOtp(a.byUserName(c.text("UserName"))));
        b.route("ForgotUserPassword", c -> a.sendOtp(a.find("userId", c.text("userId"))));
        b.route("VerifyOtp", a::verifyOtp);
        b.route("ResetPasswordWithOtp", a::resetPassword);
        b.route("ChangePassword", a::changePassword);
        return a;
    }

    private JsonElement roles(Backend.Call c) {
        JsonObject o = Backend.ok("");
        o.add("data", backend.list("iAmA"));
        return o;
    }

    private String roleTitle(String id) {
        for (JsonElement e : backend.list("iAmA")) {
            if (e.getAsJsonObject().get("iamAID").getAsString().equals(id)) {
                return e.getAsJsonObject().get("iamTitle").getAsString();
            }
        }
        throw new Backend.Fail(400, "Please select who you are.");
    }

    private JsonElement registerProfile(Backend.Call c) {
        String email = c.text("EmailID");
        if (c.text("FirstName").isEmpty() || email.isEmpty() || c.text("Password").isEmpty()) {
            throw new Backend.Fail(400, "First name, e-mail and password are required.");
        }
        if (!c.text("Password").equals(c.text("ConfirmPassword"))) {
            throw new Backend.Fail(400, "Passwords do not match.");
        }
        String userId = String.valueOf(accounts.size() + 1);
        JsonObject u = new JsonObject();
        u.addProperty("userId", userId);
        u.addProperty("userName", email.toLowerCase() + (withEmail(email).isEmpty() ? "" : "#" + userId));
        u.addProperty("firstName", c.text("FirstName"));
        u.addProperty("lastName", c.text("LastName"));
        u.addProperty("fullName", (c.text("FirstName") + " " + c.text("LastName")).trim());
        u.addProperty("emailId", email);
        u.addProperty("mobileNo", c.text("MobileNo"));
        u.addProperty("isdCode", c.text("ISDCode"));
        u.addProperty("gender", c.text("Gender"));
        u.addProperty("primaryInfoID", c.text("IamAID"));
        u.addProperty("iAma", roleTitle(c.text("IamAID")));
        u.addProperty("pTitle", u.get("iAma").getAsString());
        u.addProperty("userPhoto", "");
        u.addProperty("password", c.text("Password"));
        u.addProperty("emailVerified", false);
        accounts.add(u);
        JsonObject o = Backend.ok("Registered successfully.");
        o.addProperty("data", userId);
        o.addProperty("userName", u.get("userName").getAsString());
        return o;
    }

    private List<JsonObject> withEmail(String email) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject u : accounts) {
            if (u.get("emailId").getAsString().equalsIgnoreCase(email)) {
                found.add(u);
            }
        }
        return found;
    }

    private JsonElement withEmail(Backend.Call c) {
        // The mobile-number login screen asks with EmailMobile: an e-mail address or a mobile number.
        String emailMobile = c.text("EmailMobile");
        List<JsonObject> found = withEmail(emailMobile.isEmpty() ? c.text("EmailID") : emailMobile);
        for (JsonObject u : accounts) {
            if (!emailMobile.isEmpty() && u.get("mobileNo").getAsString().equals(emailMobile)) {
                found.add(u);
            }
        }
        JsonArray data = new JsonArray();
        for (JsonObject u : found) {
            JsonObject shown = u.deepCopy();
            shown.remove("password");
            shown.addProperty("userPhoto", Feed.url(u.get("userPhoto").getAsString(), c));
            data.add(shown);
        }
        JsonObject o = Backend.ok(found.isEmpty() ? "User not found." : "");
        o.addProperty("success", !found.isEmpty());
        o.add("data", data);
        return o;
    }

    private JsonObject find(String key, String value) {
        for (JsonObject u : accounts) {
            if (u.get(key).getAsString().equalsIgnoreCase(value)) {
                return u;
            }
        }
        throw new Backend.Fail(400, "User not found.");
    }

    /** The account with this user id (a Fail when there is none), for other areas. */
    JsonObject byId(String userId) {
        return find("userId", userId);
    }

    private JsonObject byUserName(String userName) {
        return find("userName", userName);
    }

    private JsonElement login(Backend.Call c) {
        JsonObject u = byUserName(c.text("username"));
        if (!u.get("password").getAsString().equals(c.text("password"))) {
            throw new Backend.Fail(400, "The user name or password is incorrect.");
        }
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        backend.tokens.put(token, u);
        JsonObject o = Backend.ok("");
        o.addProperty("token", token);
        o.addProperty("userId", u.get("userId").getAsString());
        o.addProperty("userName", u.get("userName").getAsString());
        o.addProperty("profileName", u.get("fullName").getAsString());
        o.addProperty("userFirstName", u.get("firstName").getAsString());
        o.addProperty("userPhoto", Feed.url(u.get("userPhoto").getAsString(), c));
        JsonArray roles = new JsonArray();
        roles.add(u.get("iAma").getAsString());
        o.add("roles", roles);
        o.addProperty("isUserVoted", Zisa.of(backend).voted(u));
        o.addProperty("isVoteOpened", Zisa.of(backend).open());
        return o;
    }

    private JsonElement checkEmail(Backend.Call c) {
        JsonObject u = c.user();
        JsonObject o = Backend.ok("");
        o.addProperty("isEmailVerified", u.get("emailVerified").getAsBoolean());
        o.addProperty("isLockScreen", false);
        o.addProperty("isVoteOpened", Zisa.of(backend).open());
        o.addProperty("isUserVoted", Zisa.of(backend).voted(u));
        o.addProperty("pageName", Zisa.of(backend).page(u));
        o.addProperty("zisaCountDownEndTime", Zisa.of(backend).countDown());
        return o;
    }

    private JsonElement sendVerificationEmail(Backend.Call c) {
        JsonObject u = c.user();
        String code = Long.toHexString(random.nextLong());
        emailCodes.put(code, u);
        JsonObject o = Backend.ok("A verification link has been sent to " + u.get("emailId").getAsString());
        o.addProperty("pageName", "");
        return o;
    }

    /** The link in the verification e-mail; the code is the one SendVerificationEmail made. */
    private JsonElement verifyEmailLink(Backend.Call c) {
        JsonObject u = emailCodes.remove(c.text("code"));
        if (u == null) {
            throw new Backend.Fail(400, "This link is no longer valid.");
        }
        u.addProperty("emailVerified", true);
        return Backend.ok("Your e-mail address is verified.");
    }

    /** The codes of the verification links sent to an address, for the one who reads that mail. */
    List<String> mailbox(String email) {
        List<String> codes = new ArrayList<>();
        emailCodes.forEach((code, u) -> {
            if (u.get("emailId").getAsString().equalsIgnoreCase(email)) {
                codes.add(code);
            }
        });
        return codes;
    }

    private JsonElement updateEmail(Backend.Call c) {
        JsonObject u = c.user();
        u.addProperty("emailId", c.text("EmailId"));
        u.addProperty("emailVerified", false);
        return Backend.ok("Your e-mail address is updated.");
    }

    private JsonElement sendOtp(JsonObject u) {
        String otp = String.format("%06d", random.nextInt(1000000));
        otps.put((u.get("isdCode").getAsString() + u.get("mobileNo").getAsString()).replace("+", ""), otp);
        JsonObject o = Backend.ok("An OTP has been sent to your mobile number.");
        return o;
    }

    /** The OTP sent for a forgotten password to a number (ISD code and number), for the one who reads that text message. */
    String textMessage(String number) {
        return otps.get(number);
    }

    private JsonElement verifyOtp(Backend.Call c) {
        String key = (c.text("ISDCode") + c.text("MobileNo")).replace("+", "");
        // The e-mail account list sends the address in place of the number when it has one account.
        List<JsonObject> byEmail = withEmail(c.text("MobileNo"));
        if (byEmail.size() == 1) {
            key = (byEmail.get(0).get("isdCode").getAsString() + byEmail.get(0).get("mobileNo").getAsString()).replace("+", "");
        }
        if (!c.text("Otp").equals(otps.get(key))) {
            throw new Backend.Fail(400, "The OTP is incorrect.");
        }
        otps.remove(key);
        return Backend.ok("OTP verified.");
    }

    private JsonElement resetPassword(Backend.Call c) {
        JsonObject u = byUserName(c.text("UserName"));
        if (c.text("Password").isEmpty() || !c.text("Password").equals(c.text("ConfirmPassword"))) {
            throw new Backend.Fail(400, "Passwords do not match.");
        }
        u.addProperty("password", c.text("Password"));
        return Backend.ok("Your password has been reset.");
    }

    private JsonElement changePassword(Backend.Call c) {
        JsonObject u = c.user();
        if (!u.get("password").getAsString().equals(c.text("OldPassword"))) {
            throw new Backend.Fail(400, "The old password is incorrect.");
        }
        if (!c.text("NewPassword").equals(c.text("ConfirmPassword"))) {
            throw new Backend.Fail(400, "Passwords do not match.");
        }
        u.addProperty("password", c.text("NewPassword"));
        return Backend.ok("Your password has been changed.");
    }
}
