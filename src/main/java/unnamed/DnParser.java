/*
 * Parses the RFC 2253 string form of an X500Principal with a cursor, pos, that moves over chars.
 * readAttributeType skips spaces, reads an attribute type up to '=' and leaves pos on the first
 * character of the value. readEscapedChar expects pos on a backslash and decodes the escape that
 * follows, including hex bytes read through parseHexPair. tokenStart and tokenEnd mark the last
 * token that was read. The constructor stores only the name and its length, so chars must hold
 * that name's characters before any parsing method runs.
 */
package unnamed;

import javax.security.auth.x500.X500Principal;

public final class DnParser {

    public final int dnLength;

    /**
     * Index of the character currently being examined. Each parsing method advances it in place
     * and leaves it where the next read should begin.
     */
    public int pos;

    public char[] chars;

    public final String dn;

    public int tokenEnd;

    public int tokenStart;

    public int cursor;

    public DnParser(X500Principal principal) {
        String name = principal.getName("RFC2253");
        dn = name;
        dnLength = name.length();
    }

    /**
     * Reads two hex digits at index and index+1 and returns their byte value. For example, "4e"
     * gives 4*16+14 = 78. Any character outside 0-9, a-f and A-F throws, and so does a pair that
     * would run past the end.
     */
    public final int parseHexPair(int index) {
        int high;
        int low;
        int next = index + 1;
        if (next < dnLength) {
            char highChar = this.chars[index];
            if (highChar >= '0' && highChar <= '9') {
                high = highChar - '0';
            } else if (highChar >= 'a' && highChar <= 'f') {
                // 'a' minus 'W' is 10, so 'a' through 'f' map to 10 through 15.
                high = highChar - 'W';
            } else if (highChar < 'A' || highChar > 'F') {
                throw new IllegalStateException("Malformed DN: " + dn);
            } else {
                // 'A' minus '7' is also 10, so upper-case digits map to the same values as
                // lower-case ones.
                high = highChar - '7';
            }
            char lowChar = this.chars[next];
            if (lowChar >= '0' && lowChar <= '9') {
                low = lowChar - '0';
            } else if (lowChar >= 'a' && lowChar <= 'f') {
                low = lowChar - 'W';
            } else if (lowChar < 'A' || lowChar > 'F') {
                throw new IllegalStateException("Malformed DN: " + dn);
            } else {
                low = lowChar - '7';
            }
            return (high << 4) + low;
        }
        throw new IllegalStateException("Malformed DN: " + dn);
    }

    /**
     * Called with pos on the backslash. A following special character such as a space, comma, plus
     * sign or quote is returned as is. Anything else is read as a hex byte, and pos ends on that
     * byte's last digit.
     */
    public final char readEscapedChar() {
        int index = this.pos + 1;
        this.pos = index;
        // A backslash at the very end of the name has nothing to escape, so parsing stops here.
        if (index == this.dnLength) {
            throw new IllegalStateException("Unexpected end of DN: " + this.dn);
        }
        char[] buffer = this.chars;
        char c = buffer[index];
        if (!(c == ' ' || c == '%' || c == '\\' || c == '_' || c == '\"' || c == '#')) {
            switch (c) {
                case '*':
                case '+':
                case ',':
                    break;
                default:
                    switch (c) {
                        case ';':
                        case '<':
                        case '=':
                        case '>':
                            break;
                        default:
                            // hex-encoded byte, possibly the start of a UTF-8 sequence
                            int value = parseHexPair(index);
                            this.pos++;
                            // Values below 128 are plain ASCII and are returned directly. Higher
                            // values are treated as the lead byte of a UTF-8 sequence.
                            if (value >= 128) {
                                int extraBytes;
                                // A value from 128 to 191 is a continuation byte with no lead
                                // byte, and a value above 247 is not a valid lead byte. Both give
                                // '?'.
                                if (value < 192 || value > 247) {
                                    return '?';
                                }
                                // The lead byte sets how many continuation bytes follow: 192-223
                                // means one, 224-239 means two and 240-247 means three. The mask
                                // keeps only the payload bits.
                                if (value <= 223) {
                                    value &= 31;
                                    extraBytes = 1;
                                } else if (value <= 239) {
                                    value &= 15;
                                    extraBytes = 2;
                                } else {
                                    value &= 7;
                                    extraBytes = 3;
                                }
                                for (int k = 0; k < extraBytes; k++) {
                                    int next = this.pos + 1;
                                    this.pos = next;
                                    // Each continuation byte must be written as its own backslash
                                    // escape. Otherwise the sequence is abandoned and '?' is
                                    // returned.
                                    if (next == this.dnLength || buffer[next] != '\\') {
                                        return '?';
                                    }
                                    this.pos = next + 1;
                                    int continuation = parseHexPair(next + 1);
                                    this.pos++;
                                    // A continuation byte must match the bit pattern 10xxxxxx. Its
                                    // low six bits are then appended. For example, "\c3\a9" gives
                                    // (3<<6)+41 = 233, which is 'é'.
                                    if ((continuation & 192) != 128) {
                                        return '?';
                                    }
                                    value = (value << 6) + (continuation & 63);
                                }
                            }
                            return (char) value;
                    }
            }
        }
        return c;
    }

    public final String readAttributeType() {
        while (true) {
            int current = this.pos;
            int length = this.dnLength;
            if (current >= length || this.chars[current] != ' ') {
                int start = this.pos;
                if (start == length) {
                    return null;
                }
                this.tokenStart = start;
                this.pos = start + 1;
                // The token runs until '=', a space or the end of the name. Running into the end
                // means there is no value, which throws below.
                while (true) {
                    int scan = this.pos;
                    if (scan >= this.dnLength) {
                        break;
                    }
                    char[] buffer = this.chars;
                    if (buffer[scan] == '=') {
                        break;
                    } else if (buffer[scan] == ' ') {
                        break;
                    } else {
                        this.pos = scan + 1;
                    }
                }
                int end = this.pos;
                if (end < this.dnLength) {
                    this.tokenEnd = end;
                    // When spaces follow the token, they are skipped, and the next character must
                    // be '='.
                    if (this.chars[end] == ' ') {
                        while (true) {
                            int scan = this.pos;
                            if (scan >= this.dnLength) {
                                break;
                            }
                            char[] buffer = this.chars;
                            if (buffer[scan] == '=' || buffer[scan] != ' ') {
                                break;
                            }
                            this.pos = scan + 1;
                        }
                        char[] buffer = this.chars;
                        int equalsPos = this.pos;
                        if (buffer[equalsPos] != '=' || equalsPos == this.dnLength) {
                            throw new IllegalStateException("Unexpected end of DN: " + this.dn);
                        }
                    }
                    // Steps over the '=' and then skips any spaces before the value.
                    this.pos++;
                    while (true) {
                        int scan = this.pos;
                        if (scan >= this.dnLength || this.chars[scan] != ' ') {
                            break;
                        } else {
                            this.pos = scan + 1;
                        }
                    }
                    int tokenEndPos = this.tokenEnd;
                    int tokenStartPos = this.tokenStart;
                    // strip an "OID." prefix from the attribute type
                    if (tokenEndPos - tokenStartPos > 4) {
                        char[] buffer = this.chars;
                        if (buffer[tokenStartPos + 3] == '.') {
                            char first = buffer[tokenStartPos];
                            if (first == 'O' || first == 'o') {
                                int second = tokenStartPos + 1;
                                if (buffer[second] == 'I' || buffer[second] == 'i') {
                                    int third = tokenStartPos + 2;
                                    if (buffer[third] == 'D' || buffer[third] == 'd') {
                                        this.tokenStart = tokenStartPos + 4;
                                    }
                                }
                            }
                        }
                    }
                    char[] buffer = this.chars;
                    int begin = this.tokenStart;
                    return new String(buffer, begin, this.tokenEnd - begin);
                }
                throw new IllegalStateException("Unexpected end of DN: " + this.dn);
            }
            this.pos = current + 1;
        }
    }
}
