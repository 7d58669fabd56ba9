/*
 * Evaluates a limit expression, given as a string, against other defaults and keeps the result
 * together with a fallback limit and a display divisor. init gets a tree of Node objects for the
 * string from findExpression and evaluates it through an IAccessor. findExpression caches one tree
 * per distinct string in a static map shared by all instances, and format reuses that tree to
 * choose between a bare number and name(value). The nested Parser turns text such as minimum_of(a,
 * sum_of(b, 5)) into Constant, Variable and Function nodes, and Function subclasses combine their
 * argument values left to right.
 */
package sellatix.cms.model.nedefaults;

import sellatix.util.SDebug;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PushbackReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

//------------------------------------------------------------------
/**
* Manage ranged limit values used in variable ranges.
*/
class VariableRangeLimit
//------------------------------------------------------------------
{
   // -- Members ------------------------------------------
   private long limit;
   /**
    * Only format uses this scale: a divisor of 1 prints the raw long, and any other divisor prints
    * value divided by divisor as a double.
    */
   private long divisor;
   private String name;
   /**
    * Decimal text of value after a successful evaluation; it is empty before init, for an empty
    * name and after a caught failure, and format branches on that emptiness.
    */
   private String sValue;
   /**
    * Evaluated result, or the limit when the name is empty or evaluation fails; it is 0 until init
    * runs.
    */
   private long value;

   // -- Construction/Destruction ------------------------
   // -- Public API --------------------------------------
   //-------------------------------------------------------------
   VariableRangeLimit(
      long limit,
      long divisor)
   //-------------------------------------------------------------
   {
      super();
      this.limit = limit;
      this.divisor = divisor;
      name = "";
      sValue = "";
      value = 0;
   }

   //-------------------------------------------------------------
   void init(
      IAccessor accessor,
      String name)
   //-------------------------------------------------------------
   {
      this.name = name;
      sValue = "";
      // Presetting the fallback means an empty name or a caught failure leaves limit as the
      // result.
      value = limit;

      if (!DefaultsEdit.isEmpty(name)) {
         try {
            // On an EvaluationException or ArithmeticException the value stays at the limit and
            // sValue stays empty; the error is only logged.
            value = findExpression(name).evaluate(accessor);
            sValue = Long.toString(value);
         } catch (EvaluationException ex) {
            db.println(ex.toString());
         } catch (ArithmeticException ex) {
            db.println(ex.toString());
         }
      }
   }

   //-------------------------------------------------------------
   long getLimit()
   //-------------------------------------------------------------
   {
      return limit;
   }

   //-------------------------------------------------------------
   String getName()
   //-------------------------------------------------------------
   {
      return name;
   }

   //-------------------------------------------------------------
   String getStrValue()
   //-------------------------------------------------------------
   {
      return sValue;
   }

   //-------------------------------------------------------------
   long getValue()
   //-------------------------------------------------------------
   {
      return value;
   }

   //-------------------------------------------------------------
   String format()
   //-------------------------------------------------------------
   {
      // Complex means the cached tree is a Function; an all-constant call such as sum_of(2, 3)
      // folds into a Constant and so is not complex. For example, value 1500 with divisor 100
      // prints 15.0 here, and with divisor 1 it prints 1500.
      if (DefaultsEdit.isEmpty(name) ||
          findExpression(name).isComplex()) {
         if (divisor == 1) {
            return Long.toString(value);
         } else {
            return Double.toString((double)value / (double)divisor);
         }
      }

      // A plain name or constant shows its value in parentheses, for example name x with sValue
      // 1500 and divisor 1 gives x(1500).
      if (divisor == 1 || DefaultsEdit.isEmpty(sValue)) {
         return name + "(" + sValue + ")";
		}
		else {
			// This parses sValue, which init leaves empty when evaluation fails; that case is
			// shown above as name().
			Double d = Double.parseDouble(sValue) / divisor;
         // For example, sValue 1500 with divisor 100 gives x(15.0).
         return name + "(" + Double.toString(d.doubleValue()) + ")";
		}
	}

   //-------------------------------------------------------------
   public String toString()
   //-------------------------------------------------------------
   {
      // Both forms of the value are shown, so a failed evaluation with limit 10 appears as
      // value=/10.
      return "[name='" + name + "' limit=" + limit
                    + " value=" + sValue + "/" + value + "]";
   }

   // -- impl --------------------------------------------
   private static HashMap limitExpressions = new HashMap();

   //-------------------------------------------------------
   private static Node findExpression(String name)
   //-------------------------------------------------------
   {
	   // Returns the cached tree when there is one; otherwise it parses the string once and stores
	   // the result, so a string that fails to parse is cached as a Variable for the whole string
	   // and is not parsed again.
	   Node n = (Node)limitExpressions.get(name);
      if (n == null) {
         if (!limitExpressions.containsKey(name)) {
            Parser parser = null;
            try {
               parser = new Parser(name);
               n = parser.expression();
               // expression returns null only when the text holds no token at all, such as
               // whitespace only.
               if (n == null) {
                  n = new Variable(name);
               }
            } catch (IOException ex) {
               // These three kinds of parse failure all fall back to looking up the whole string
               // as one default name; only syntax errors are logged.
               n = new Variable(name);
            } catch (ParserException ex) {
               db.println("error: " + ex);
               n = new Variable(name);
            } catch (NumberFormatException ex) {
               n = new Variable(name);
            } finally {
               // A close failure is only logged, so it cannot override the node already chosen.
               if (parser != null) {
                  try {
                     parser.close();
                  } catch (IOException ex) {
                     db.println("Unlikely exception closing parser: " + ex);
                  }
               }
            }
            limitExpressions.put(name, n);
         }
      }
      return n;
   }

   /**
    * Refers to the same SDebug object as DefaultsElement.db, so messages logged here go to the
    * same place.
    */
   protected static SDebug db = DefaultsElement.db;

   //-- parser helpers --
   //-------------------------------------------------------------
   private static class ParserException extends Exception
   //-------------------------------------------------------------
   {
      ParserException(String msg)
      {
         super(msg);
      }
   }

   //-------------------------------------------------------------
   private static class EvaluationException extends Exception
   //-------------------------------------------------------------
   {
	   EvaluationException(String msg)
      {
         super(msg);
      }
   }

   //-- expression classes --
   //-------------------------------------------------------------
   private static abstract class Node
   //-------------------------------------------------------------
   {
      /**
       * A failed variable lookup throws EvaluationException, which passes through enclosing
       * functions up to init.
       */
      abstract long evaluate(IAccessor accessor)
         throws EvaluationException;

      /**
       * format uses this to decide between name(value) and a bare number; only Function returns
       * true.
       */
      boolean isComplex()
      {
         return false;
      }
   }

   //-------------------------------------------------------------
   private static class Constant extends Node
   //-------------------------------------------------------------
   {
		private long value;

      Constant(String sValue)
      {
         // Only tokens that isNumeric has already accepted reach this constructor, so the parse
         // succeeds; a sign such as -5 is allowed.
         this.value = Long.parseLong(sValue);
      }

      Constant(long value)
      {
         this.value = value;
      }

      boolean isConstant()
      {
         return true;
      }

      /**
       * setParameters changes the first Constant in place so that it holds the folded value of all
       * constant arguments.
       */
      void setValue(long value)
      {
         this.value = value;
      }

      long getValue()
      {
         return value;
      }

      long evaluate(IAccessor accessor)
      {
         return value;
      }
   }

   //-------------------------------------------------------------
   private static class Variable extends Node
   //-------------------------------------------------------------
   {
      private String name;

      Variable(String name)
      {
         this.name = name;
      }

      /**
       * Looks up another default by this name through the accessor and converts its stored value
       * and divisor with DefaultsEdit.toScaledLong.
       */
      long evaluate(IAccessor accessor)
         throws EvaluationException
      {
         DefaultsElement de = accessor.getCousinElement(name);

         if (de == null) {
            throw new EvaluationException("The default " + name + " cannot be found.");
         }

         return getValue(accessor.getValue(de),
                         accessor.getDivisor(de));
      }

      private static long getValue(String sValue,
                                   long divisor)
      {
         return DefaultsEdit.toScaledLong(getWithDefault(sValue),
                             divisor);
			}

      private static String getWithDefault(String sValue)
      {
         // An empty stored value counts as 0 instead of failing the conversion.
         return DefaultsEdit.isEmpty(sValue) ? "0" : sValue;
      }
   }

   //-------------------------------------------------------------
   private static abstract class Function extends Node
   //-------------------------------------------------------------
   {
      /**
       * Argument nodes; for the folding functions, at most one Constant remains, placed last.
       */
      private ArrayList args;

      boolean isComplex()
      {
         return true;
      }

      abstract long getValue(long one,
                             long two);

      /**
       * Left fold in list order: difference_of(10, a, 3) with a = 2 gives (10 - 2) - 3 = 5. No
       * arguments yields 0, and one argument yields its own value.
       */
      long evaluate(IAccessor accessor)
         throws EvaluationException
      {
			long value = 0;

         Iterator i = args.iterator();
         if (i.hasNext()) {
            value = ((Node)i.next()).evaluate(accessor);
            while (i.hasNext()) {
               value = getValue(value,
                                ((Node)i.next()).evaluate(accessor));
            }
         }
         return value;
      }

      Node setParameters(Node one,
                         Node two)
      {
         ArrayList al = new ArrayList();
         al.add(one);
         al.add(two);
         return setParameters(al);
      }

      /**
       * All Constant arguments are folded into one and moved to the end of the list, so min(a,5,3)
       * becomes min(a,3). difference_of and quotient_of keep their arguments in order, because
       * moving a constant would change their result.
       */
      Node setParameters(ArrayList al)
      {
         Node node = null;
         Constant cn = null;

         if (this instanceof DifferenceOf || this instanceof QuotientOf) {
            this.args = al;
            return this;
         }

         Iterator i = al.iterator();
         while (i.hasNext()) {
            node = (Node)i.next();
            if (node instanceof Constant) {
               if (cn == null) {
                  cn = (Constant)node;
               } else {
                  // The first constant becomes the accumulator: for product_of(a, 2, 3), cn starts
                  // at 2 and is set to 6, leaving args as [a, 6].
                  cn.setValue(getValue(cn.getValue(),
                                       ((Constant)node).getValue()));
               }
               // Removing through the iterator keeps the loop valid while the list shrinks.
               i.remove();
            }
         }

         // When every argument was a constant, the function is dropped and the folded Constant is
         // returned instead, so sum_of(2, 3) parses to Constant 5.
         if (al.size() == 0) {
            node = cn;
         } else {
            if (cn != null) {
               al.add(cn);
            }
            this.args = al;
            node = this;
         }
         return node;
      }
   }

   //-------------------------------------------------------------
   private static class Minimum extends Function
   //-------------------------------------------------------------
   {
      long getValue(long one,
                    long two)
      {
         return (one < two) ? one : two;
      }
   }

   //-------------------------------------------------------------
   private static class Maximum extends Function
   //-------------------------------------------------------------
   {
      long getValue(long one,
                    long two)
      {
			return (one > two) ? one : two;
      }
   }

   //-------------------------------------------------------------
   private static class ProductOf extends Function
   //-------------------------------------------------------------
   {
      long getValue(long one,
                    long two)
      {
         // Long overflow wraps without any error, and the same holds for SumOf.
         return one * two;
      }
   }

   //-------------------------------------------------------------
   private static class QuotientOf extends Function
   //-------------------------------------------------------------
   {
      long getValue(long one,
                    long two)
      {
         // Integer division truncates toward zero, and a zero divisor throws ArithmeticException,
         // which init catches and logs.
         return one / two;
      }
   }

   //-------------------------------------------------------------
   private static class SumOf extends Function
   //-------------------------------------------------------------
   {
      long getValue(long one,
                    long two)
      {
         return one + two;
      }
   }

   //-------------------------------------------------------------
   private static class DifferenceOf extends Function
   //-------------------------------------------------------------
   {
      long getValue(long one,
                    long two)
      {
         return one - two;
      }
   }

   //-------------------------------------------------------------
   private static class Parser
   //-------------------------------------------------------------
   {
      /**
       * Value returned by read() at end of input.
       */
      private static final int EOF = -1;

      private PushbackReader input;

      Parser(String code)
      {
         // PushbackReader's default buffer holds one character, which is enough for the single
         // delimiter that nextstr pushes back.
         this.input = new PushbackReader(new StringReader(code));
      }

      Parser(InputStream input)
      {
         this.input = new PushbackReader(new InputStreamReader(input));
      }

      void close()
         throws IOException
      {
         input.close();
      }

      /**
       * Consumes and returns the first non-whitespace character, or EOF.
       */
      int skipWhiteSpace()
         throws IOException
      {
         int ch;
         while (((ch = input.read()) != EOF)
                 && Character.isWhitespace((char)ch));
         return ch;
      }

      int nextch()
         throws IOException,
		   				    ParserException
      {
         int ch = input.read();
         if (ch == '\\') {
            ch = input.read();
            if (ch == EOF) {
               throw new ParserException("There is a backslash at the end of the input.");
            }
         }
         return ch;
      }

      /**
       * Reads a word that starts with the already-consumed ch and ends at a parenthesis, comma,
       * whitespace or end of input. A backslash makes the next character literal, so a\(b yields
       * the token a(b. The delimiter that stops the word is unread so that next() returns it as
       * its own token.
       */
      String nextstr(int ch)
         throws IOException,
		              ParserException
		{
         StringBuffer b = new StringBuffer();
         b.append((char)ch);
         while (((ch = input.read()) != EOF) &&
                ((ch != '(') && (ch != ')') && (ch != ',') && !Character.isWhitespace((char)ch))) {
            if (ch == '\\') {
               ch = input.read();
               if (ch == EOF) {
                  throw new ParserException("There is a backslash at the end of the input.");
               }
            }
            b.append((char)ch);
         }
		   if (ch != EOF) {
		      input.unread(ch);
		   }
         return b.toString();
      }

      /**
       * A token is (, ), a comma or a word; null means end of input.
       */
      String next()
         throws IOException,
		              ParserException
		{
         String token = null;

         int ch = skipWhiteSpace();
         if (ch != EOF) {
            if (ch == '(') {
               token = "(";
            } else if (ch == ')') {
               token = ")";
            } else if (ch == ',') {
               token = ",";
            } else {
               token = nextstr(ch);
            }
         }
        return token;
     }

      void pushback(String token)
         throws IOException
      {
         if (token != null) {
            int len = token.length();
            for (int i = 0; i < len; i++) {
               input.unread(token.charAt(i));
            }
         }
      }

      /**
       * True only for text that Long.parseLong accepts: 12 and -3 are numbers, while 1.5 or a
       * value beyond the long range becomes a variable name.
       */
      boolean isNumeric(String token)
      {
         boolean isNum;
         try {
            if (token != null) {
					Long.parseLong(token);
               isNum = true;
            } else {
               isNum = false;
            }
         } catch (NumberFormatException ex) {
            isNum = false;
         }
         return isNum;
      }

      /**
       * Recursive descent for one expression: a number becomes a Constant, a word followed by (
       * becomes a call with comma-separated argument expressions, and any other word becomes a
       * Variable. Text after the first complete expression is not read.
       */
      Node expression()
         throws IOException,
		              ParserException
		{
         Node expr = null;

         String token = next();
         if (isNumeric(token)) {
            expr = new Constant(token);
         } else if (token != null) {
			   String name = token;
            token = next();
            if ("(".equals(token)) {
               // function
               Node arg = expression();
               ArrayList args = new ArrayList();
               if (arg != null) {
                  args.add(arg);
                  // Arguments are read until a token other than a comma appears, and that token
                  // must be the closing parenthesis checked below.
                  while (",".equals(token = next())) {
                     if ((arg = expression()) != null) {
                        args.add(arg);
                     } else {
                        throw new ParserException("Please add an expression after the comma.");
                     }
                  }
               }
               if (")".equals(token)) {
                  // function(args) is complete
                  if ("minimum_of".equals(name)) {
                     expr = new Minimum().setParameters(args);
                  } else if ("maximum_of".equals(name)) {
                     expr = new Maximum().setParameters(args);
                  } else if ("sum_of".equals(name)) {
                     expr = new SumOf().setParameters(args);
                  } else if ("difference_of".equals(name)) {
                     expr = new DifferenceOf().setParameters(args);
                  } else if ("product_of".equals(name)) {
                     expr = new ProductOf().setParameters(args);
                  } else if ("quotient_of".equals(name)) {
                     expr = new QuotientOf().setParameters(args);
                  } else {
                     // findExpression catches this and treats the whole string as a single
                     // Variable.
                     throw new ParserException("unknown function " + name);
                  }
               } else {
                  throw new ParserException("'" + token + "' was found, but {)} was expected.");
               }
            } else {
                // put back token, it is probably a ')' or ','
                pushback(token);
                expr = new Variable(name);
            }
         }

         return expr;
      }
   }
}
