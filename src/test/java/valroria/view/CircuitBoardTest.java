/*
 * Checks that one HIGH input spreads through all three stages of OR gates, and that
 * fireChangeState reaches each listener registration.
 */
package valroria.view;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import valroria.core.OrCircuit;
import valroria.core.Voltage;

class CircuitBoardTest{

  @Test
  void inputReachesLastStageAndEventsReachEveryListener(){
    CircuitBoard board = new CircuitBoard();
    for(int i=0; i<7; ++i){
      board.getDoubleInputCircuitSocket(i).setCircuit(new OrCircuit());
    }
    // Input 1 of socket 3 is inputs[7]. Its HIGH reaches socket 3, then socket 5, which reads
    // outputs 2 and 3, then socket 6, which reads outputs 4 and 5.
    board.getAdapter(3, 1).setInput(Voltage.HIGH);
    for(int i=0; i<7; ++i){
      assertEquals(i==3 || i==5 || i==6, board.getCircuit(i).getOutput(), "socket " + i);
    }

    List<Object> sources = new ArrayList<Object>();
    // The two listeners are identical, so the two entries show that each registration is called.
    board.addBoardStateListener(ev -> sources.add(ev.getSource()));
    board.addBoardStateListener(ev -> sources.add(ev.getSource()));
    board.fireChangeState();
    assertEquals(List.of(board, board), sources);
  }
}
