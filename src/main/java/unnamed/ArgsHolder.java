/*
 * Pairs an integer code with a varargs array of arguments.
 */
package unnamed;

public final class ArgsHolder {

  public int code;
  public Object[] args;

  public ArgsHolder(int code, Object... args)
  {
    this.code = code;
    this.args = args;
  }

}
