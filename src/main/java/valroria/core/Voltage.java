package valroria.core;

/**
 * 電圧が一定領域にある状態を表す。<p>
 * このクラスを使用してVoltage.HIGHとした場合は1,Voltage.LOWとした場合0とする値を設定でき、その電圧値はその場合に一定である。
 * このクラスは論理回路の入出力端子に使用する。
 * <p>
 * <code>Voltage.HIGH</code>はHIGH状態の電圧を、<code>Voltage.LOW</code>はLOW状態の電圧を表す。
 * コンストラクタは非公開なので、常に<code>Voltage.HIGH</code>、<code>Voltage.LOW</code>を使用する。
 * @see LogicalCircuit
 */
public final class Voltage implements LogicalCircuit{

  // 状態の名前("HIGH"または"LOW")
  private String name;

  // このClassが保持する値がHIGHかLOWか
  private boolean isHigh;

  /**
   * <code>Voltage.HIGH</code>はHIGH状態の電圧を表す。
   */
  public static final Voltage HIGH = new Voltage("HIGH");

  /**
   * <code>Voltage.LOW</code>はLOW状態の電圧を表す。
   */
  public static final Voltage LOW = new Voltage("LOW");

  /**
   * ２つのVoltageは、staticにそれぞれ１つの<code>Voltage.HIGH</code>、<code>Voltage.LOW</code>で共有される。
   * このコンストラクタによって<code>Voltage.HIGH</code>と<code>Voltage.LOW</code>の２つの場合を定義することができる。
   * @param level "HIGH" is 1. "LOW" is 0.
   */
  private Voltage(String level){
    // The name is kept only for toString.
    name=level;
    // Only a level spelled HIGH, in any case, gives true. Every other string, including "LOW",
    // gives false.
    isHigh=level.toUpperCase().equalsIgnoreCase("HIGH");
  }

  /**
   * Voltageの電圧値を返す。
   * <p>常に１つの Voltage オブジェクトが使用されるので、比較に==を使用してよい。
   * @return Voltage Object is 1 or 0
   */
  public boolean getOutput(){
    return isHigh;
  }

  /**
   * Voltageを文字列として出力する
   * @return 状態を表す文字列
   */
  @Override
  public String toString() {
    // For example, HIGH gives "HIGH Voltage".
    return name + " Voltage";
  }
}
