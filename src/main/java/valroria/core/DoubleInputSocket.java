package valroria.core;

/**
 * 2つの入力を持っている回路用のソケット。
 * <p>このクラスは論理回路の入出力が予め設定されたい場合に使用する。
 * このクラスをいくつかの論理回路を構成する場合に、回路はこのクラスから入力を取ればいい。
 * 回路がこのソケットに挿される時にソケットに入出力の設定が行なわれる。
 * @see CircuitAdapter
 * @see DoubleInputCircuit
 */
public final class DoubleInputSocket{

  // ２つの入力を持つ回路
  private DoubleInputCircuit circuit;

  // 入力端子
  private CircuitAdapter inputA, inputB;

  // 出力端子
  private CircuitAdapter output;

  /**
   * 自分自身の入出力の端子を与え、ソケットを作成する。
   * このソケットに回路が挿される(={@link #setCircuit}メソッドが呼ばれる)。
   * @param inputA 入力
   * @param inputB 入力
   * @param output 出力
   */
  public DoubleInputSocket(CircuitAdapter inputA,CircuitAdapter inputB,CircuitAdapter output){
    this.inputA=inputA;
    this.inputB=inputB;
    this.output=output;
  }

  /**
   * ソケットに回路を挿す(つまり回路の配線作業をする)。その回路は2つの入力を持っていなければならない。
   * @param circuit ２つの論理回路の入力を持つ回路
   * @see DoubleInputCircuit
   */
  public void setCircuit(DoubleInputCircuit circuit){

    // 入出力に回路を接続する
    circuit.setInputA(inputA);
    // The circuit is connected to the socket's adapters before it is published through output, so
    // readers of output see a fully wired circuit.
    circuit.setInputB(inputB);
    output.setInput(circuit);

    // The previous circuit is dropped but the adapters stay the same, so anything reading from the
    // output adapter sees the new circuit without rewiring.
    this.circuit=circuit;
  }

  /**
   * このソケットに挿している回路インスタンスを返す。回路を持っていないなら<code>null</code>を返す。
   * @return このソケットに挿している回路インスタンス。無い場合は<code>null</code>
   * @see DoubleInputCircuit
   */
  public DoubleInputCircuit getCircuit(){
    return circuit;
  }
}
