/*
 * Loads a list file written in the Properties XML format and turns each stored path into an item
 * through the given dispatcher, adding the items to the list in index order.
 */
package li.stadler.eclipsestarter.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.InvalidPropertiesFormatException;
import java.util.Properties;

import li.stadler.eclipsestarter.dispatcher.ItemDispatcher;
import li.stadler.eclipsestarter.util.ItemList;

public class Read
{
   public static void read(ItemList itemList, ItemDispatcher dis, File file)
   {
      // A missing file leaves the list unchanged, as on the first start before anything was saved.
      if(!file.exists()) return;

      FileInputStream fis = null;
      
      try
      {
         fis = new FileInputStream(file);
         Properties prop = new Properties();
         prop.loadFromXML(fis);
         
         // Keys are looked up as consecutive indices, the format Save writes, so three entries are
         // read as "0", "1" and "2" in that order.
         for(int i = 0, size = prop.size(); i < size; i++)
         {
            itemList.addItem(dis.createItem(prop.getProperty(Integer.toString(i))));
         }
      }
      catch(InvalidPropertiesFormatException e)
      {
         e.printStackTrace();
      }
      catch(IOException e)
      {
         e.printStackTrace();
      }
      finally
      {
         // Format and I/O errors only print a stack trace; the stream is closed here whether or
         // not loading failed.
         if(fis != null) try
         {
            fis.close();
         }
         catch(IOException e)
         {
            e.printStackTrace();
         }
      }
   }
}
