/*
 * Starts the program by building the window, wiring a workspace list and an Eclipse list to their
 * stored files, buttons, the run panel and one shared refresh timer, and then showing the frame.
 * Both list setups follow the same order. Each creates an ItemList and a dispatcher, registers its
 * JList with the run panel and the timer, loads the saved paths, attaches the saver and the JList
 * as list listeners, and finally hooks up the add and remove buttons. The timer starts only after
 * both JLists are registered, and the frame is shown later on the Swing event thread.
 */
package li.stadler.eclipsestarter;

import javax.swing.SwingUtilities;

import li.stadler.eclipsestarter.config.Config;
import li.stadler.eclipsestarter.config.Read;
import li.stadler.eclipsestarter.config.Save;
import li.stadler.eclipsestarter.dispatcher.EclipseDispatcher;
import li.stadler.eclipsestarter.dispatcher.ItemDispatcher;
import li.stadler.eclipsestarter.dispatcher.WorkspaceDispatcher;
import li.stadler.eclipsestarter.gui.MainGUI;
import li.stadler.eclipsestarter.gui.actionlistener.AddItemActionListener;
import li.stadler.eclipsestarter.gui.actionlistener.RemoveItemActionListener;
import li.stadler.eclipsestarter.gui.eclipse.EclipseJList;
import li.stadler.eclipsestarter.gui.element.RunJPanel;
import li.stadler.eclipsestarter.gui.workspace.WorkspaceJList;
import li.stadler.eclipsestarter.timer.Timer;
import li.stadler.eclipsestarter.util.ItemList;

public class Main
{
   /**
    * Refresh interval handed to the timer in milliseconds, so the lists refresh once a second.
    */
   private static final int     REFRESH_TIME    = 1000;
   /**
    * When true, the constructor skips starting the timer, so the lists get no timed refreshes.
    */
   private static final boolean DEBUG           = false;

   /**
    * A single timer is shared by both JLists; each is added as a listener during init, before
    * start is called.
    */
   private Timer                _timer          = new Timer(REFRESH_TIME);

   public static void main(String[] args){ new Main(); }

   public Main()
   {
      // All wiring must finish before the timer starts, so both lists are already registered when
      // it runs.
      init();

      //start Timer
      if(!DEBUG) _timer.start();
   }

   private void init()
   {
      // MainGUI builds its components lazily, so the lists, buttons and run panel fetched below
      // are the same instances the frame later lays out.
      MainGUI application = new MainGUI();

      //workspace encapsulation
      initWorkspaceList(application);

      //eclipse encapsulation
      initEclipseList(application);

      //launch GUI
      launcheGUI(application);
   }

   private void initWorkspaceList(MainGUI application)
   {
      ItemList       itemList    = new ItemList();
      ItemDispatcher dis         = new WorkspaceDispatcher();
      WorkspaceJList wjList      = application.getJListWorkspace();
      RunJPanel      runPanel    = application.getRunJPanel();

      //JList Listener
      wjList.addListSelectionListener(runPanel);

      //Timer Listener
      _timer.addListener(wjList);

      //read Workspaces
      Read.read(itemList, dis, Config.WORKSPACE);
      //save Workspaces
      Save workspaceSave = new Save(Config.WORKSPACE);
      // The listeners are attached only after Read.read has filled the list, so loading happens
      // while no listener is registered and only later changes can reach the saver and the JList.
      itemList.addListener(workspaceSave);
      itemList.addListener(wjList);

      //AddItemListener
      application.getJButtonAddWorkspace().addActionListener(new AddItemActionListener(dis, itemList, "Choose Workspace-Directory"));
      //RemoveItemListener
      application.getJButtonRemoveWorkspace().addActionListener(new RemoveItemActionListener(itemList, wjList));

      //connect workspaceList to runJPanel
      runPanel.setWorkspaceList(wjList);
   }

   private void initEclipseList(MainGUI application)
   {
      ItemList      itemList = new ItemList();
      ItemDispatcher dis     = new EclipseDispatcher();
      RunJPanel     runPanel = application.getRunJPanel();
      EclipseJList  ejList   = application.getJListEclipse();

      //JList Listener
      ejList.addListSelectionListener(runPanel);

      //Timer Listener
      _timer.addListener(ejList);

      //read Eclipse-Installations
      Read.read(itemList, dis, Config.ECLIPSE);
      //save Eclipse-Installations
      Save eclipseSave = new Save(Config.ECLIPSE);
      // Same order as for workspaces: the saver is attached after loading, so the initial read
      // does not pass through it.
      itemList.addListener(eclipseSave);
      itemList.addListener(ejList);

      //AddEclipseListener
      application.getJButtonAddEclipse().addActionListener(new AddItemActionListener(dis, itemList, "Choose Eclipse-Directory"));
      //RemoveEclipseListener
      application.getJButtonRemoveEclipse().addActionListener(new RemoveItemActionListener(itemList, ejList));

      //connect EclipseList to RunJPanel
      runPanel.setEclipseList(ejList);
   }

   /**
    * Showing the frame is queued on the Swing event thread with invokeLater; getJFrame builds the
    * content pane there on its first call.
    */
   private void launcheGUI(final MainGUI application)
   {
      SwingUtilities.invokeLater(new Runnable() { public void run() { application.getJFrame().setVisible(true); } });
   }
}
