/*
 * Checks that a TLS peer certificate matches the host being connected to. A host that looks like
 * an IP literal is compared with the certificate's IP-address alternative names. Any other host is
 * lower-cased and tried against each DNS alternative name, with single-label wildcards. The
 * subject distinguished name is parsed, in place, by walking DnParser's cursor fields only when
 * the certificate lists no DNS names at all. The session overload reads the first peer certificate
 * and treats SSL failures as a mismatch.
 */
package unnamed;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

public final class CertificateHostnameVerifier implements HostnameVerifier {
    /**
     * Shared instance; the class has no instance fields.
     */
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();
    /**
     * GeneralName tag of dNSName entries as returned by getSubjectAlternativeNames.
     */
    private static final int ALT_DNS_NAME = 2;
    /**
     * GeneralName tag of iPAddress entries.
     */
    private static final int ALT_IPA_NAME = 7;
    /**
     * Loose test on characters only: anything with a colon and only hex digits, colons and dots,
     * or only digits and dots, counts as an IP literal. So "999.1" takes the IP branch, while
     * "a1.b2" is treated as a DNS name.
     */
    public static final Pattern IP_ADDRESS_PATTERN = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    @Override
    public final boolean verify(String host, SSLSession session) {
        try {
            // The peer's own certificate comes first in the chain. SSLPeerUnverifiedException
            // extends SSLException, so an unverified peer also yields false.
            return verify(host, (X509Certificate) session.getPeerCertificates()[0]);
        } catch (SSLException e) {
            return false;
        }
    }

    /**
     * Returns true at the first matching alternative name. When DNS names exist but none match,
     * the result is false even if the subject CN would match. A malformed subject DN throws
     * IllegalStateException out of this method, and the session overload does not catch it.
     */
    public static boolean verify(String host, X509Certificate certificate) {
        boolean isIpAddress = IP_ADDRESS_PATTERN.matcher(host).matches();
        boolean result = false;
        if (isIpAddress) {
            List<String> ipAddresses = getSubjectAltNames(certificate, ALT_IPA_NAME);
            int size = ipAddresses.size();
            int index = 0;
            while (true) {
                if (index >= size) {
                    return result;
                }
                // Plain case-insensitive text comparison with no address parsing, so host and
                // entry must be written in the same form.
                if (host.equalsIgnoreCase(ipAddresses.get(index))) {
                    // A match leaves the loop for the shared return true at the end.
                    break;
                }
                index++;
            }
        } else {
            // Locale.US keeps lower-casing independent of the device locale, for example the
            // Turkish dotless i.
            String normalizedHost = host.toLowerCase(Locale.US);
            List<String> dnsNames = getSubjectAltNames(certificate, ALT_DNS_NAME);
            int size = dnsNames.size();
            int index = 0;
            // Becomes 1 after the first non-matching DNS name. This records that DNS names were
            // present, which rules out the subject fallback.
            int checkedDnsName = 0;
            while (true) {
                if (index >= size) {
                    if (checkedDnsName == 0) {
                        // No DNS alt names: fall back to the first CN of the subject DN.
                        X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
                        DnParser parser = new DnParser(subjectX500Principal);
                        // Cursors start at 0 and the DN is copied into chars. Values are unescaped
                        // in that array in place, so each value is read back from beg to end after
                        // being rewritten.
                        parser.pos = 0;
                        parser.beg = 0;
                        parser.end = 0;
                        parser.cur = 0;
                        String dn = parser.dn;
                        parser.chars = dn.toCharArray();
                        // A null type skips straight to attributeValue = null, so the method
                        // returns false.
                        String attributeType = parser.nextAttributeType();
                        String attributeValue;
                        // The block is left with a kept value only through the CN break below.
                        // Every other exit falls through to attributeValue = null.
                        findCommonName: {
                            if (attributeType != null) {
                                while (true) {
                                    int pos = parser.pos;
                                    int length = parser.length;
                                    // A type with nothing after it gives no value.
                                    if (pos == length) {
                                        break;
                                    }
                                    char first = parser.chars[pos];
                                    if (first == '"') {
                                        // Quoted value
                                        pos++;
                                        parser.pos = pos;
                                        parser.beg = pos;
                                        parser.end = pos;
                                        while (true) {
                                            int current = parser.pos;
                                            if (current == length) {
                                                throw new IllegalStateException("Unexpected end of DN: ".concat(dn));
                                            }
                                            char[] chars = parser.chars;
                                            char ch = chars[current];
                                            if (ch == '"') {
                                                current++;
                                                parser.pos = current;
                                                while (true) {
                                                    int skip = parser.pos;
                                                    if (skip >= length || parser.chars[skip] != ' ') {
                                                        break;
                                                    }
                                                    skip++;
                                                    parser.pos = skip;
                                                }
                                                int beg;
                                                attributeValue = new String(parser.chars, beg = parser.beg, parser.end - beg);
                                                break;
                                            }
                                            if (ch == '\\') {
                                                chars[parser.end] = parser.escapedChar();
                                            } else {
                                                chars[parser.end] = ch;
                                            }
                                            parser.pos++;
                                            parser.end++;
                                        }
                                    } else if (first == '#') {
                                        // Hex-encoded value
                                        if (pos + 4 >= length) {
                                            throw new IllegalStateException("Unexpected end of DN: ".concat(dn));
                                        }
                                        parser.beg = pos;
                                        pos++;
                                        parser.pos = pos;
                                        while (true) {
                                            int current = parser.pos;
                                            if (current != length) {
                                                char[] chars = parser.chars;
                                                int code = chars[current];
                                                // '+', ',' and ';' end the value
                                                if (code != 43 && code != 44 && code != 59) {
                                                    if (code == 32) {
                                                        parser.end = current;
                                                        current++;
                                                        parser.pos = current;
                                                        while (true) {
                                                            int skip = parser.pos;
                                                            if (skip >= length || parser.chars[skip] != ' ') {
                                                                break;
                                                            }
                                                            skip++;
                                                            parser.pos = skip;
                                                        }
                                                        break;
                                                    }
                                                    // 'A'..'F' to lower case
                                                    if (code >= 65 && code <= 70) {
                                                        code += 32;
                                                        chars[current] = (char) code;
                                                    }
                                                    current++;
                                                    parser.pos = current;
                                                    continue;
                                                }
                                            }
                                            parser.end = current;
                                            break;
                                        }
                                        int end = parser.end;
                                        int beg = parser.beg;
                                        int hexLength = end - beg;
                                        // hexLength includes the '#', so it must be odd and at
                                        // least 5: '#' plus an even number of at least four
                                        // digits. For example, "#0a1b" has length 5 and makes two
                                        // bytes.
                                        if (hexLength < 5 || (hexLength & 1) == 0) {
                                            throw new IllegalStateException("Unexpected end of DN: ".concat(dn));
                                        }
                                        int byteCount = hexLength / 2;
                                        byte[] bytes = new byte[byteCount];
                                        beg++;
                                        for (int k = 0; k < byteCount; k++) {
                                            bytes[k] = (byte) parser.hexByte(beg);
                                            beg += 2;
                                        }
                                        // The value kept is the '#'-prefixed hex text, with A to F
                                        // already lower-cased.
                                        attributeValue = new String(parser.chars, parser.beg, hexLength);
                                    } else if (first != '+' && first != ',' && first != ';') {
                                        // Unquoted value
                                        parser.beg = pos;
                                        parser.end = pos;
                                        // Copies chars to end, unescaping backslashes, until ',',
                                        // '+', ';' or the end of the DN.
                                        while (true) {
                                            int current = parser.pos;
                                            if (current >= length) {
                                                int beg;
                                                attributeValue = new String(parser.chars, beg = parser.beg, parser.end - beg);
                                                break;
                                            }
                                            char[] chars = parser.chars;
                                            char ch = chars[current];
                                            if (ch != ' ') {
                                                if (ch != ';') {
                                                    if (ch == '\\') {
                                                        chars[parser.end++] = parser.escapedChar();
                                                        parser.pos++;
                                                        continue;
                                                    }
                                                    if (ch != '+' && ch != ',') {
                                                        chars[parser.end++] = ch;
                                                        current++;
                                                        parser.pos = current;
                                                        continue;
                                                    }
                                                }
                                                int beg;
                                                attributeValue = new String(chars, beg = parser.beg, parser.end - beg);
                                                break;
                                            }
                                            // A space is copied on trial while cur remembers where
                                            // the value ended before it. For "a b  ,o=x" the inner
                                            // space survives because "b" follows, but the two
                                            // spaces before ',' are cut, giving "a b".
                                            int end = parser.end;
                                            parser.cur = end;
                                            current++;
                                            parser.pos = current;
                                            parser.end = end + 1;
                                            chars[end] = ' ';
                                            int skip;
                                            while (true) {
                                                skip = parser.pos;
                                                if (skip >= length) {
                                                    break;
                                                }
                                                char[] buffer = parser.chars;
                                                if (buffer[skip] != ' ') {
                                                    break;
                                                }
                                                buffer[parser.end++] = ' ';
                                                skip++;
                                                parser.pos = skip;
                                            }
                                            char next;
                                            // Trailing spaces are not part of the value
                                            if (skip == length || (next = parser.chars[skip]) == ',' || next == '+' || next == ';') {
                                                int beg;
                                                attributeValue = new String(parser.chars, beg = parser.beg, parser.cur - beg);
                                                break;
                                            }
                                        }
                                    } else {
                                        // A separator right after the type gives an empty value.
                                        attributeValue = "";
                                    }
                                    // Case-insensitive, so "CN" and "cn" both end the search with
                                    // this value.
                                    if ("cn".equalsIgnoreCase(attributeType)) {
                                        break findCommonName;
                                    }
                                    // Otherwise the next char must be ',', ';' or '+', and another
                                    // type must follow it. Anything else throws
                                    // IllegalStateException.
                                    int separatorPos = parser.pos;
                                    if (separatorPos >= length) {
                                        break;
                                    }
                                    char separator = parser.chars[separatorPos];
                                    if (separator != ',' && separator != ';' && separator != '+') {
                                        throw new IllegalStateException("Malformed DN: ".concat(dn));
                                    }
                                    separatorPos++;
                                    parser.pos = separatorPos;
                                    attributeType = parser.nextAttributeType();
                                    if (attributeType == null) {
                                        throw new IllegalStateException("Malformed DN: ".concat(dn));
                                    }
                                }
                            }
                            attributeValue = null;
                        }
                        // The CN value goes through the same wildcard rules as a DNS name.
                        if (attributeValue != null) {
                            return verifyHostname(normalizedHost, attributeValue);
                        }
                    }
                    return false;
                }
                if (verifyHostname(normalizedHost, dnsNames.get(index))) {
                    break;
                }
                index++;
                checkedDnsName = 1;
            }
        }
        return true;
    }

    /**
     * Collects the text of each entry whose tag, element 0, equals type. Short or null entries and
     * null values are skipped. A certificate with no alternative names, or one that cannot be
     * parsed, gives an empty list.
     */
    public static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
        Integer entryType;
        ArrayList arrayList = new ArrayList();
        try {
            Collection<List<?>> subjectAlternativeNames = certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames == null) {
                return Collections.emptyList();
            }
            for (List<?> entry : subjectAlternativeNames) {
                if (entry != null && entry.size() >= 2 && (entryType = (Integer) entry.get(0)) != null && entryType.intValue() == type) {
                    String name = (String) entry.get(1);
                    if (name != null) {
                        arrayList.add(name);
                    }
                }
            }
            return arrayList;
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }

    public static boolean verifyHostname(String hostname, String pattern) {
        // An empty name, a leading dot or a trailing ".." on either side fails at once.
        if (hostname == null || hostname.length() == 0 || hostname.startsWith(".") || hostname.endsWith("..") || pattern == null || pattern.length() == 0 || pattern.startsWith(".") || pattern.endsWith("..")) {
            return false;
        }
        // Both sides get a trailing dot, so "a.b" and "a.b." compare equal.
        String absoluteHostname = hostname.endsWith(".") ? hostname : hostname + '.';
        String absolutePattern = pattern.endsWith(".") ? pattern : pattern + '.';
        // Only the pattern is lower-cased here; verify already passes a lower-cased host.
        String lowerPattern = absolutePattern.toLowerCase(Locale.US);
        // Without '*', only an exact match counts.
        if (!lowerPattern.contains("*")) {
            return absoluteHostname.equals(lowerPattern);
        }
        // A wildcard is accepted only as a leading "*." with no second '*'. The host must be at
        // least as long as the pattern, and the bare "*." pattern is refused.
        if (!lowerPattern.startsWith("*.") || lowerPattern.indexOf(42, 1) != -1 || absoluteHostname.length() < lowerPattern.length() || "*.".equals(lowerPattern)) {
            return false;
        }
        // The suffix keeps its leading dot: "*.a.b." gives ".a.b.".
        String suffix = lowerPattern.substring(1);
        if (!absoluteHostname.endsWith(suffix)) {
            return false;
        }
        // The wildcard may only cover a single label.
        int prefixLength = absoluteHostname.length() - suffix.length();
        // "x.a.b." against "*.a.b." leaves the prefix "x", which has no dot, so it matches.
        // "y.x.a.b." leaves "y.x" and fails.
        return prefixLength <= 0 || absoluteHostname.lastIndexOf(46, prefixLength - 1) == -1;
    }
}
