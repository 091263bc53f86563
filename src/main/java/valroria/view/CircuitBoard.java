/*
 * Wires eight input adapters and seven two-input sockets into a fixed three-stage tree, and passes
 * one event to registered listeners on request. The constructor creates every adapter, so a
 * socket's inputs and output stay the same objects even when its gate is replaced. Callers set
 * levels through getAdapter, place gates through getDoubleInputCircuitSocket and read results
 * through getCircuit. The board never calls fireChangeState itself.
 */
package valroria.view;

import java.util.ArrayList;
import java.util.List;

import valroria.core.CircuitAdapter;
import valroria.core.DoubleInputSocket;
import valroria.core.LogicalCircuit;
import valroria.core.Voltage;

/**
 * 8つの入力と7つのソケットを3段に配線した回路盤を表す。
 * <p>1段目のソケット0～3は入力を2つずつ取り、ソケット4はソケット0と1の出力を、
 * ソケット5はソケット2と3の出力を、ソケット6はソケット4と5の出力を入力とする。
 * @see BoardStateListener
 * @see DoubleInputSocket
 */
public final class CircuitBoard{

  // 1段目の入力端子。ソケットiの入力A,Bは2*i,2*i+1番目
  private final CircuitAdapter[] inputs = new CircuitAdapter[8];

  // 各ソケットの出力端子
  private final CircuitAdapter[] outputs = new CircuitAdapter[7];

  // 2つの入力を持つ回路用のソケット
  private final DoubleInputSocket[] sockets = new DoubleInputSocket[7];

  // 状態の変化を通知するリスナ
  private final List<BoardStateListener> listeners = new ArrayList<BoardStateListener>();

  /**
   * 入力をすべて<code>LOW</code>にして、ソケットを配線した回路盤を構築する。
   * ソケットにはまだ回路が挿されていない。
   */
  public CircuitBoard(){
    // Setting every input to LOW means the first stage reads a defined level before any caller
    // sets one.
    for(int i=0; i<inputs.length; ++i){
      inputs[i] = new CircuitAdapter();
      inputs[i].setInput(Voltage.LOW);
    }
    for(int i=0; i<sockets.length; ++i){
      // Each output is created in the same pass as its socket, so a later socket can use it.
      // Socket i only reads outputs with lower indexes, so outputs 4 to 6 are never read by any
      // socket.
      outputs[i] = new CircuitAdapter();
      // 1段目は入力端子の組から、2段目以降は前段の出力の組から入力を取る
      CircuitAdapter[] from = (i<4) ? inputs : outputs;
      // For example, socket 5 gets k=2 and reads outputs 2 and 3, while socket 2 gets k=4 and
      // reads inputs 4 and 5.
      int k = (i<4) ? i*2 : (i-4)*2;
      sockets[i] = new DoubleInputSocket(from[k], from[k+1], outputs[i]);
    }
  }

  /**
   * 1段目のソケットの入力端子を返す。
   * @param socket ソケットの番号(0～3)
   * @param input 0なら入力A、1なら入力B
   * @return 入力端子
   */
  public CircuitAdapter getAdapter(int socket, int input){
    // Socket 2, input 1 maps to index 5. Socket numbers above 3 go past the eight inputs and throw
    // ArrayIndexOutOfBoundsException.
    return inputs[socket*2+input];
  }

  /**
   * ソケットを返す。
   * @param i ソケットの番号(0～6)
   * @return i番目のソケット
   */
  public DoubleInputSocket getDoubleInputCircuitSocket(int i){
    return sockets[i];
  }

  /**
   * ソケットの出力端子を返す。ソケットの回路が差し替えられても同じ端子から新しい回路の出力を読める。
   * @param i ソケットの番号(0～6)
   * @return i番目のソケットの出力
   */
  public LogicalCircuit getCircuit(int i){
    return outputs[i];
  }

  /**
   * 状態の変化を通知するリスナを加える。
   * @param l 加えるリスナ
   */
  public void addBoardStateListener(BoardStateListener l){
    // A listener added twice is called twice.
    listeners.add(l);
  }

  /**
   * 加えられたすべてのリスナに状態の変化を通知する。
   */
  public void fireChangeState(){
    // All listeners receive the same event, with this board as its source, in the order they were
    // added.
    BoardStateEvent ev = new BoardStateEvent(this);
    for(BoardStateListener l : listeners){
      l.stateChanged(ev);
    }
  }
}
