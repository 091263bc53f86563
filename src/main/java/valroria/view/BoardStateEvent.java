/*
 * Event passed to board state listeners; its source is the changed circuit board.
 */
package valroria.view;

import java.util.EventObject;

/**
 * 板の状態の変化の様子を表す。
 */
public final class BoardStateEvent extends EventObject{

  /**
   * 変化を表示させたい回路盤を指定しインスタンスを構築する
   * @see CircuitBoard
   */
  public BoardStateEvent(Object source){
    super(source);
  }
}
