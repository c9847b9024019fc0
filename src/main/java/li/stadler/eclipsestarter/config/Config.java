/*
 * Holds the locations of the two stored lists: files named eclipse and workspace inside the
 * .EclipseStarter folder of the user's home directory.
 */
package li.stadler.eclipsestarter.config;

import java.io.File;

public class Config
{
   private static final String CONFIG_FOLDER = ".EclipseStarter";
   private static final String USER_HOME     = System.getProperty("user.home");
   private static final File    CONFIG_HOME  = new File(USER_HOME, CONFIG_FOLDER);
   public static final File     ECLIPSE      = new File(CONFIG_HOME, "eclipse");
   public static final File     WORKSPACE    = new File(CONFIG_HOME, "workspace");

   public Config()
   {
      // mkdir creates only this last folder, and only when it is missing; constructing any
      // subclass such as Save runs this check.
      if(!CONFIG_HOME.exists()) CONFIG_HOME.mkdir();
   }

   public static boolean existEclipseList()
   {
      return ECLIPSE.exists();
   }

   public static boolean existWorkspaceList()
   {
      return WORKSPACE.exists();
   }
}
