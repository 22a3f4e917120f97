/*
 * Prints a rounded-up value for six sample inputs. Each value is built from the power and mantissa
 * that JPlotUtil returns when given 2. It then prints the size of a Vector holding one null.
 */
import java.util.Vector;

public class Test{
  protected static double getScientificNatation(double value){
    double x = value;
    int power = JPlotUtil.getScientificPower(x, 2);
    double mantissa = JPlotUtil.getScientificMantissa(x, 2);
    // The int cast drops the mantissa's fraction toward zero before one is added, so negative
    // mantissas also step toward positive.
    double result = ((int)mantissa + 1)*Math.pow(10,power);
    System.out.println(x+" "+result);
    return result;
  }

  public static void main(String args[]){
    getScientificNatation(1.233);
    getScientificNatation(100000.23);
    getScientificNatation(0.0000234);
    getScientificNatation(1);
    getScientificNatation(-129.234);
    getScientificNatation(-129.200);
    Vector v = new Vector(10);
    // A Vector accepts null as an element, so the size printed is 1.
    v.add(null);
    System.out.println(v.size());
  }
}
