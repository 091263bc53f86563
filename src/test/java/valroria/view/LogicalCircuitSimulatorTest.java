/*
 * Drives the simulator window by sending mouse clicks to its panels and reading the output panels
 * as a string of bits. Before each test, open() sorts the children of the content pane's first
 * component. It keeps them in container order as input bits, output bits and gate panels. The
 * expected strings trace XOR, AND and OR through the three stages for each click.
 */
package valroria.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import valroria.core.AndCircuit;
import valroria.core.DoubleInputSocket;
import valroria.core.OrCircuit;
import valroria.core.XorCircuit;
import valroria.view.LogicalCircuitSimulator.BitPanel;
import valroria.view.LogicalCircuitSimulator.CircuitPanel;

class LogicalCircuitSimulatorTest{

  private LogicalCircuitSimulator frame;
  private final List<BitPanel> inputs = new ArrayList<BitPanel>();
  private final List<BitPanel> outputs = new ArrayList<BitPanel>();
  private final List<CircuitPanel> gates = new ArrayList<CircuitPanel>();

  @BeforeEach
  void open(){
    frame = new LogicalCircuitSimulator();
    // All panels are expected to sit directly in the first component of the content pane.
    for(Component c : ((Container)frame.getContentPane().getComponent(0)).getComponents()){
      if(c instanceof BitPanel){
        BitPanel p = (BitPanel)c;
        (p.circuit == null ? inputs : outputs).add(p);
      }else
      if(c instanceof CircuitPanel){
        gates.add((CircuitPanel)c);
      }
    }
  }

  @AfterEach
  void close(){
    // Each test builds a fresh frame in open(), so each frame is disposed here.
    frame.dispose();
  }

  private static void click(Component c){
    // The arguments give time 0, no modifiers, position (1,1) and a click count of 1.
    // dispatchEvent runs the panel's listeners before the test continues.
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
  }

  // 出力パネルの値を左から並べる
  private String shown(){
    StringBuilder s = new StringBuilder();
    for(BitPanel p : outputs){
      s.append(p.getState() ? '1' : '0');
    }
    return s.toString();
  }

  @Test
  void opensWithInputsGatesAndOutputs(){
    // Showing the frame needs a display.
    frame.setVisible(true);
    assertTrue(frame.isShowing());
    assertEquals(8, inputs.size());
    for(BitPanel p : inputs){
      assertEquals(BitPanel.LIGHT_YELLOW, p.color);
      assertFalse(p.getState());
    }
    StringBuilder kinds = new StringBuilder();
    for(CircuitPanel g : gates){
      kinds.append(g.socket.getCircuit().getClass().getSimpleName()).append(' ');
    }
    assertEquals("XorCircuit XorCircuit XorCircuit XorCircuit AndCircuit AndCircuit OrCircuit ",
        kinds.toString());
    assertEquals(7, outputs.size());
    for(BitPanel p : outputs){
      assertEquals(Color.white, p.color);
    }
    // With all inputs LOW, every XOR, AND and OR gives 0.
    assertEquals("0000000", shown());
  }

  @Test
  void inputClickRecomputesEveryStage(){
    click(inputs.get(0));
    assertTrue(inputs.get(0).getState());
    // Only socket 0 becomes XOR(1,0)=1. Socket 4 is AND(1,0)=0, so socket 6 is OR(0,0)=0.
    assertEquals("1000000", shown());
    click(inputs.get(2));
    // Sockets 0 and 1 are both XOR(1,0)=1. That makes socket 4 AND(1,1)=1 and socket 6 OR(1,0)=1.
    assertEquals("1100101", shown());
    click(inputs.get(0));
    assertFalse(inputs.get(0).getState());
    // Socket 0 drops back to 0, so socket 4 and socket 6 fall to 0 as well.
    assertEquals("0100000", shown());
  }

  @Test
  void gateClickCyclesAndOrXorAndRecomputes(){
    click(inputs.get(0));
    click(inputs.get(1));
    click(inputs.get(2));
    // Socket 0 is XOR(1,1)=0, which hides socket 1's 1 from the AND stage.
    assertEquals("0100000", shown());
    DoubleInputSocket socket = gates.get(0).socket;
    click(gates.get(0));
    assertTrue(socket.getCircuit() instanceof AndCircuit);
    // As AND(1,1), socket 0 gives 1, so socket 4 and socket 6 become 1.
    assertEquals("1100101", shown());
    click(gates.get(0));
    assertTrue(socket.getCircuit() instanceof OrCircuit);
    // OR(1,1) also gives 1, so the output does not change.
    assertEquals("1100101", shown());
    click(gates.get(0));
    assertTrue(socket.getCircuit() instanceof XorCircuit);
    assertEquals("0100000", shown());
  }
}
