/*
 * Writes a list's paths to its file each time the list reports an update, replacing the file's
 * previous content. Because it extends Config, constructing a Save creates the config folder if it
 * is absent.
 */
package li.stadler.eclipsestarter.config;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Properties;

import li.stadler.eclipsestarter.listener.ListListener;
import li.stadler.eclipsestarter.util.ListItem;

public class Save extends Config implements ListListener
{
   private File _file;

   public Save(File file)
   {
      super();

      _file = file;
   }

   @Override
   public void updated(ListItem[] items)
   {
      //put all items into an config file
      Properties prop = new Properties();

      // Each path is stored under its index as the key, so items [a, b] become "0"=a and "1"=b,
      // which is the order Read restores.
      for(int i = 0; i < items.length; i++)
      {
         prop.put(Integer.toString(i), items[i].getPath());
      }

      FileOutputStream fos = null;

      try
      {
         // Opening the stream empties an existing file before anything is written.
         fos = new FileOutputStream(_file);
      }
      catch(FileNotFoundException e)
      {
         e.printStackTrace();
      }

      // If the file could not be opened, the error is printed and this update writes nothing.
      if(fos != null)
         try
         {
            try
            {
               prop.storeToXML(fos, "Last Save on " + new Date().toString());
            }
            finally
            {
               // The inner finally closes the file even when storeToXML throws; errors from both
               // calls end in the catch below.
               fos.close();
            }
         }
         catch(IOException e)
         {
            e.printStackTrace();
         }
   }
}
