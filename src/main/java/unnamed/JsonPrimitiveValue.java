/*
 * Holds a single non-null JSON primitive, either a Boolean, a Number or a String, and converts it
 * on demand to the type a caller asks for. Number reads go through getAsNumber, which wraps string
 * values in a lazily parsed number, while the other getters parse the string form when the stored
 * type differs. Equality and hashing compare integral types by their long value and other numbers
 * by their double value, so different boxed types holding the same value can compare equal.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.internal.LazilyParsedNumber;

import java.math.BigInteger;
import java.util.Objects;

public final class JsonPrimitiveValue extends JsonElement {
   /**
    * Always a Boolean, Number or String, since each constructor rejects null before storing it.
    */
   private final Object value;

   public JsonPrimitiveValue(Boolean bool) {
      Objects.requireNonNull(bool);
      this.value = bool;
   }

   public JsonPrimitiveValue(Number number) {
      Objects.requireNonNull(number);
      this.value = number;
   }

   public JsonPrimitiveValue(String string) {
      Objects.requireNonNull(string);
      this.value = string;
   }

   /**
    * Only BigInteger and the built-in whole-number wrappers count; a Double of 2.0, a BigDecimal
    * or a numeric String all give false.
    */
   public static boolean isIntegral(JsonPrimitiveValue other) {
      Object otherValue = other.value;
      boolean integral = false;
      if (otherValue instanceof Number) {
         Number number = (Number)otherValue;
         if (number instanceof BigInteger || number instanceof Long || number instanceof Integer
               || number instanceof Short || number instanceof Byte) {
            integral = true;
         }
      }

      return integral;
   }

   public final Number getAsNumber() {
      Object current = this.value;
      Number number;
      if (current instanceof String) {
         // A String is wrapped without parsing, so bad text only fails later when a numeric method
         // is called on the wrapper. A Boolean value makes the cast below throw
         // ClassCastException.
         number = new LazilyParsedNumber((String)current);
      } else {
         number = (Number)current;
      }

      return number;
   }

   @Override
   public final String getAsString() {
      Object current = this.value;
      String result;
      if (current instanceof Number) {
         result = this.getAsNumber().toString();
      } else if (current instanceof Boolean) {
         result = ((Boolean)current).toString();
      } else {
         result = (String)current;
      }

      return result;
   }

   public final double getAsDouble() {
      Object current = this.value;
      double result;
      if (current instanceof Number) {
         result = this.getAsNumber().doubleValue();
      } else {
         // Non-number values are parsed from their string form, so "2.5" gives 2.5 and "true"
         // throws NumberFormatException.
         result = Double.parseDouble(this.getAsString());
      }

      return result;
   }

   @Override
   public final long getAsLong() {
      Object current = this.value;
      long result;
      if (current instanceof Number) {
         // Narrowing follows Number.longValue, so a stored Double of 3.9 gives 3.
         result = this.getAsNumber().longValue();
      } else {
         result = Long.parseLong(this.getAsString());
      }

      return result;
   }

   @Override
   public final int getAsInt() {
      Object current = this.value;
      int result;
      if (current instanceof Number) {
         result = this.getAsNumber().intValue();
      } else {
         // Integer.parseInt rejects text with a fraction, so "3.0" throws NumberFormatException,
         // while a stored Double of 3.0 gives 3.
         result = Integer.parseInt(this.getAsString());
      }

      return result;
   }

   @Override
   public final boolean getAsBoolean() {
      Object current = this.value;
      boolean result;
      if (current instanceof Boolean) {
         result = (Boolean)current;
      } else {
         // Boolean.parseBoolean is true only for "true" in any letter case, so the number 1 reads
         // as "1" and gives false.
         result = Boolean.parseBoolean(this.getAsString());
      }

      return result;
   }

   public final boolean isNumber() {
      boolean result;
      if (this.value instanceof Number) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean isString() {
      boolean result;
      if (this.value instanceof String) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean isBoolean() {
      boolean result;
      if (this.value instanceof Boolean) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int hash;
      if (this.value == null) {
         hash = 31;
      } else {
         long bits;
         // Whole numbers hash by folding the long's high and low halves together, so Integer 7 and
         // Long 7 both hash to 7.
         if (isIntegral(this)) {
            bits = this.getAsNumber().longValue();
            hash = (int)(bits ^ bits >>> 32);
         } else {
            Object current = this.value;
            if (current instanceof Number) {
               // Other numbers hash from their double bit pattern, folded the same way.
               bits = Double.doubleToLongBits(this.getAsNumber().doubleValue());
               hash = (int)(bits >>> 32 ^ bits);
            } else {
               hash = current.hashCode();
            }
         }
      }

      return hash;
   }

   @Override
   public final boolean equals(Object obj) {
      boolean equal = true;
      if (this == obj) {
         return true;
      } else if (obj == null) {
         return false;
      } else if (JsonPrimitiveValue.class != obj.getClass()) {
         return false;
      } else {
         JsonPrimitiveValue other = (JsonPrimitiveValue)obj;
         if (this.value == null) {
            if (other.value == null) {
               equal = true;
            } else {
               equal = false;
            }

            return equal;
         } else if (isIntegral(this) && isIntegral(other)) {
            if (this.getAsNumber().longValue() == other.getAsNumber().longValue()) {
               equal = true;
            } else {
               equal = false;
            }

            return equal;
         } else {
            Object current = this.value;
            if (current instanceof Number) {
               Object otherValue = other.value;
               if (otherValue instanceof Number) {
                  double first = this.getAsNumber().doubleValue();
                  double second = other.getAsNumber().doubleValue();
                  // Any other pair of numbers compares as doubles, so Integer 5 equals Double 5.0,
                  // and two NaN values count as equal.
                  if (first == second || Double.isNaN(first) && Double.isNaN(second)) {
                     equal = true;
                  } else {
                     equal = false;
                  }

                  return equal;
               }
            }

            // The remaining cases use the stored object's own equals, so the String "5" never
            // equals the number 5.
            return current.equals(other.value);
         }
      }
   }
}
