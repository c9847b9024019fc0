/*
 * Builds the main window, with a workspace panel and an Eclipse panel side by side above a run
 * panel that spans both columns. Each component is created by its getter on the first call and
 * cached in a field, so later calls return the same instance. Main relies on this by fetching the
 * lists, buttons and run panel to wire listeners before getJFrame assembles the layout. The
 * Eclipse panel mirrors the workspace panel through a right-to-left component orientation.
 */
package li.stadler.eclipsestarter.gui;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import li.stadler.eclipsestarter.gui.eclipse.EclipseJList;
import li.stadler.eclipsestarter.gui.element.RunJPanel;
import li.stadler.eclipsestarter.gui.workspace.WorkspaceJList;

public class MainGUI
{
   /**
    * One 2-pixel empty border is shared by all four icon buttons, giving them a small margin
    * without a visible frame.
    */
   private static final Border  EMPTY_BORDER           = BorderFactory.createEmptyBorder(2, 2, 2, 2);
   /**
    * Each field below stays null until its getter first runs, and from then on holds the single
    * instance the getter returns.
    */
   private JFrame               _jFrame                = null;
   private JPanel               _jContentPane          = null;
   private JPanel               _jPanelEclipse         = null;
   private JPanel               _jPanelWorkspace       = null;
   private WorkspaceJList       _jListWorkspace        = null;
   private JButton              _jButtonAddWorkspace   = null;
   private JScrollPane          _jScrollPaneWorkspace  = null;
   private JButton              _jButtonRemoveWorkspace = null;
   private JScrollPane          _jScrollPaneEclipse    = null;
   private EclipseJList         _jListEclipse          = null;
   private JButton              _jButtonAddEclipse     = null;
   private JButton              _jButtonRemoveEclipse  = null;
   private RunJPanel            _runJPanel             = null;

   /**
    * Creates no components; they come into being through the getters.
    */
   public MainGUI()
   {
      super();
   }

   /**
    * This method initializes _jFrame
    * 
    * @return javax.swing.JFrame
    */
   public JFrame getJFrame()
   {
      // Built only once; the first call also builds the whole content pane through
      // getJContentPane.
      if(_jFrame == null)
      {
         _jFrame = new JFrame();
         // Closing the window ends the whole application.
         _jFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
         _jFrame.setPreferredSize(new Dimension(500, 350));
         _jFrame.setSize(new Dimension(500, 350));
         _jFrame.setContentPane(getJContentPane());
         _jFrame.setTitle("Eclipse Starter");
      }
      return _jFrame;
   }

   /**
    * This method initializes _jContentPane
    * 
    * @return javax.swing.JPanel
    */
   private JPanel getJContentPane()
   {
      if(_jContentPane == null)
      {
         // The workspace panel goes in the left cell of row 0, and weights of 1.0 in both
         // directions let it take extra width and height.
         GridBagConstraints gridBagWorkspace = new GridBagConstraints();
         gridBagWorkspace.fill = GridBagConstraints.BOTH;
         gridBagWorkspace.gridx = 0;
         gridBagWorkspace.gridy = 0;
         gridBagWorkspace.weightx = 1.0;
         gridBagWorkspace.weighty = 1.0;

         // The Eclipse panel sits in column 1 of the same row with the same weights, so the two
         // list panels share extra width equally.
         GridBagConstraints gridBagEclipse = new GridBagConstraints();
         gridBagEclipse.fill = GridBagConstraints.BOTH;
         gridBagEclipse.gridx = 1;
         gridBagEclipse.gridy = 0;
         gridBagEclipse.weightx = 1.0;
         gridBagEclipse.weighty = 1.0;

         // The run panel spans both columns in row 1; weighty 0.0 keeps it at its preferred height
         // while the list row takes all extra height.
         GridBagConstraints gridBagRun = new GridBagConstraints();
         gridBagRun.fill = GridBagConstraints.BOTH;
         gridBagRun.gridx = 0;
         gridBagRun.gridy = 1;
         gridBagRun.weightx = 1.0;
         gridBagRun.weighty = 0.0;
         gridBagRun.gridwidth = 2;

         _jContentPane = new JPanel();
         _jContentPane.setLayout(new GridBagLayout());
         _jContentPane.add(getJPanelWorkspace(), gridBagWorkspace);
         _jContentPane.add(getJPanelEclipse(), gridBagEclipse);
         _jContentPane.add(getRunJPanel(), gridBagRun);
      }
      return _jContentPane;
   }

   /**
    * This method initializes _runJPanel
    * 
    * @return li.stadler.eclipsestarter.gui.element.RunJPanel
    */
   public RunJPanel getRunJPanel()
   {
      // Main also fetches this panel before the frame exists, so it is the same panel both lists
      // report selections to.
      if(_runJPanel == null)
      {
         _runJPanel = new RunJPanel();
      }
      return _runJPanel;
   }

   /**
    * This method initializes _jPanelWorkspace
    * 
    * @return javax.swing.JPanel
    */
   private JPanel getJPanelWorkspace()
   {
      if(_jPanelWorkspace == null)
      {
         // The list's scroll pane fills row 0 across both button columns and takes all extra space
         // in the panel.
         GridBagConstraints gridBagJList = new GridBagConstraints();
         gridBagJList.fill = GridBagConstraints.BOTH;
         gridBagJList.gridx = 0;
         gridBagJList.gridy = 0;
         gridBagJList.weightx = 1.0;
         gridBagJList.weighty = 1.0;
         gridBagJList.gridwidth = 2;

         // The add button goes in column 0 and the remove button in column 1, both left-aligned at
         // their natural size.
         GridBagConstraints gridBagButtonPlus = new GridBagConstraints();
         gridBagButtonPlus.fill = GridBagConstraints.NONE;
         gridBagButtonPlus.anchor = GridBagConstraints.WEST;
         gridBagButtonPlus.gridx = 0;
         gridBagButtonPlus.gridy = 1;
         gridBagButtonPlus.weightx = 0.0;

         GridBagConstraints gridBagButtonMinus = new GridBagConstraints();
         gridBagButtonMinus.fill = GridBagConstraints.NONE;
         gridBagButtonMinus.anchor = GridBagConstraints.WEST;
         gridBagButtonMinus.gridx = 1;
         gridBagButtonMinus.gridy = 1;
         gridBagButtonMinus.weightx = 0.0;

         TitledBorder titledBorder = BorderFactory.createTitledBorder(null, "Workspace", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Lucida Grande", Font.PLAIN, 13), Color.black);
         titledBorder.setBorder(null);

         _jPanelWorkspace = new JPanel();
         _jPanelWorkspace.setLayout(new GridBagLayout());
         _jPanelWorkspace.setBorder(titledBorder);
         _jPanelWorkspace.add(getJScrollPaneWorkspace(), gridBagJList);
         _jPanelWorkspace.add(getJButtonAddWorkspace(), gridBagButtonPlus);
         _jPanelWorkspace.add(getJButtonRemoveWorkspace(), gridBagButtonMinus);
      }
      return _jPanelWorkspace;
   }

   /**
    * This method initializes _jScrollPaneWorkspace
    * 
    * @return javax.swing.JScrollPane
    */
   private JScrollPane getJScrollPaneWorkspace()
   {
      if(_jScrollPaneWorkspace == null)
      {
         _jScrollPaneWorkspace = new JScrollPane();
         // The JList comes from its getter, so the scroll pane shows the same instance Main wired
         // to the timer and the item list.
         _jScrollPaneWorkspace.setViewportView(getJListWorkspace());
         // Both scrollbars stay visible even when all paths fit.
         _jScrollPaneWorkspace.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
         _jScrollPaneWorkspace.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      }
      return _jScrollPaneWorkspace;
   }

   /**
    * This method initializes _jListWorkspace
    * 
    * @return javax.swing.JList
    */
   public WorkspaceJList getJListWorkspace()
   {
      if(_jListWorkspace == null)
      {
         // Main calls this before the frame is built, so the instance is created on that call and
         // reused by the layout.
         _jListWorkspace = new WorkspaceJList();
      }
      return _jListWorkspace;
   }

   /**
    * This method initializes _jButtonAddWorkspace
    * 
    * @return javax.swing.JButton
    */
   public JButton getJButtonAddWorkspace()
   {
      if(_jButtonAddWorkspace == null)
      {
         _jButtonAddWorkspace = new JButton();
         // The icon is loaded from /img/add.png on the classpath; the Eclipse add button uses the
         // same image.
         _jButtonAddWorkspace.setIcon(new ImageIcon(getClass().getResource("/img/add.png")));
         _jButtonAddWorkspace.setBorder(EMPTY_BORDER);
         // With no filled content area and only the empty border, just the icon shows as the
         // button.
         _jButtonAddWorkspace.setContentAreaFilled(false);
      }
      return _jButtonAddWorkspace;
   }

   /**
    * This method initializes _jButtonRemoveWorkspace
    * 
    * @return javax.swing.JButton
    */
   public JButton getJButtonRemoveWorkspace()
   {
      if(_jButtonRemoveWorkspace == null)
      {
         _jButtonRemoveWorkspace = new JButton();
         // The remove icon is loaded from /img/delete.png on the classpath.
         _jButtonRemoveWorkspace.setIcon(new ImageIcon(getClass().getResource("/img/delete.png")));
         _jButtonRemoveWorkspace.setBorder(EMPTY_BORDER);
         _jButtonRemoveWorkspace.setContentAreaFilled(false);
      }
      return _jButtonRemoveWorkspace;
   }

   /**
    * This method initializes _jPanelEclipse
    * 
    * @return javax.swing.JPanel
    */
   private JPanel getJPanelEclipse()
   {
      if(_jPanelEclipse == null)
      {
         // Same list constraints as the workspace panel: row 0 spanning both button columns and
         // taking all extra space.
         GridBagConstraints gridBagJList = new GridBagConstraints();
         gridBagJList.fill = GridBagConstraints.BOTH;
         gridBagJList.gridx = 0;
         gridBagJList.gridy = 0;
         gridBagJList.weightx = 1.0;
         gridBagJList.weighty = 1.0;
         gridBagJList.gridwidth = 2;

         // Under this panel's right-to-left orientation column 0 is the rightmost, so remove
         // (gridx 0) sits at the right edge and add (gridx 1) to its left. Read from left to
         // right, the order matches the workspace panel's add then remove.
         GridBagConstraints gridBagButtonPlus = new GridBagConstraints();
         gridBagButtonPlus.fill = GridBagConstraints.NONE;
         gridBagButtonPlus.anchor = GridBagConstraints.EAST;
         gridBagButtonPlus.gridx = 1;
         gridBagButtonPlus.gridy = 1;
         gridBagButtonPlus.weightx = 0.0;

         GridBagConstraints gridBagButtonMinus = new GridBagConstraints();
         gridBagButtonMinus.fill = GridBagConstraints.NONE;
         gridBagButtonMinus.anchor = GridBagConstraints.EAST;
         gridBagButtonMinus.gridx = 0;
         gridBagButtonMinus.gridy = 1;
         gridBagButtonMinus.weightx = 0.0;

         _jPanelEclipse = new JPanel();
         _jPanelEclipse.setLayout(new GridBagLayout());
         // The title is right-justified to match the mirrored layout.
         _jPanelEclipse.setBorder(BorderFactory.createTitledBorder(null, "Eclipse", TitledBorder.RIGHT, TitledBorder.DEFAULT_POSITION, new Font("Lucida Grande", Font.PLAIN, 13), Color.black));
         // With right-to-left orientation, GridBagLayout places column 0 on the right side of this
         // panel.
         _jPanelEclipse.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
         _jPanelEclipse.add(getJScrollPaneEclipse(), gridBagJList);
         _jPanelEclipse.add(getJButtonAddEclipse(), gridBagButtonPlus);
         _jPanelEclipse.add(getJButtonRemoveEclipse(), gridBagButtonMinus);
      }
      return _jPanelEclipse;
   }

   /**
    * This method initializes _jScrollPaneEclipse
    * 
    * @return javax.swing.JScrollPane
    */
   private JScrollPane getJScrollPaneEclipse()
   {
      if(_jScrollPaneEclipse == null)
      {
         _jScrollPaneEclipse = new JScrollPane();
         // The JList comes from its getter, the same instance Main registered with the timer and
         // the item list.
         _jScrollPaneEclipse.setViewportView(getJListEclipse());
         _jScrollPaneEclipse.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
         _jScrollPaneEclipse.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      }
      return _jScrollPaneEclipse;
   }

   /**
    * This method initializes _jListEclipse
    * 
    * @return javax.swing.JList
    */
   public EclipseJList getJListEclipse()
   {
      if(_jListEclipse == null)
      {
         // Main calls this before the frame is built, so the instance is created on that call and
         // reused by the layout.
         _jListEclipse = new EclipseJList();
      }
      return _jListEclipse;
   }

   /**
    * This method initializes _jButtonAddEclipse
    * 
    * @return javax.swing.JButton
    */
   public JButton getJButtonAddEclipse()
   {
      if(_jButtonAddEclipse == null)
      {
         _jButtonAddEclipse = new JButton();
         // Uses the same add icon and flat styling as the workspace add button.
         _jButtonAddEclipse.setIcon(new ImageIcon(getClass().getResource("/img/add.png")));
         _jButtonAddEclipse.setBorder(EMPTY_BORDER);
         _jButtonAddEclipse.setContentAreaFilled(false);
      }
      return _jButtonAddEclipse;
   }

   /**
    * This method initializes _jButtonRemoveEclipse
    * 
    * @return javax.swing.JButton
    */
   public JButton getJButtonRemoveEclipse()
   {
      if(_jButtonRemoveEclipse == null)
      {
         _jButtonRemoveEclipse = new JButton();
         // Uses the same delete icon and flat styling as the workspace remove button.
         _jButtonRemoveEclipse.setIcon(new ImageIcon(getClass().getResource("/img/delete.png")));
         _jButtonRemoveEclipse.setBorder(EMPTY_BORDER);
         _jButtonRemoveEclipse.setContentAreaFilled(false);
      }
      return _jButtonRemoveEclipse;
   }
}
