/*
 * Keeps the best score in one lazily created instance, read on first use from record 1 of the
 * "data" record store and saved there as a single int. loadData and loadOptions decode the record,
 * while saveOptions and SaveScore encode and store it. SaveScore adds the record on the first save
 * and overwrites it after that.
 */
package FrameWork;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class BestScore
{
	//--------------- Properties ------------
	
	private static BestScore instance = null;
	
	public int  m_Score = 0;
	
	//------------Constructors------------
	
	public static BestScore get() 
	{
	      if (instance == null) 
	      {
	         instance = new BestScore();
	      }
	      return instance;
	    }
	private BestScore()
	{
		loadData(); // load data
	}
	
	//-----------------Save Method---------------
	 public void SaveScore() 
	 {
		    try 
		    {
		      RecordStore options = RecordStore.openRecordStore("data", true);
		      byte[] data = saveOptions();
		      // A new store has no records, so the first save adds one, and the first record in a
		      // new store gets id 1, which later saves overwrite.
		      if (options.getNumRecords() != 0)
		      {
		        options.setRecord(1, data, 0, data.length);
		      } 
		      else 
		      {
		        options.addRecord(data, 0, data.length);
		      }
		      options.closeRecordStore();
		    } 
		    catch (RecordStoreException ex) 
		    {
		    }
	    }
	 public byte[] saveOptions()
	 {
		    ByteArrayOutputStream baos = new ByteArrayOutputStream();
		    DataOutputStream dos = new DataOutputStream(baos);

		    try 
		    {
		      // Four bytes, big-endian, read back by readInt in loadOptions.
		      dos.writeInt(m_Score); // save best score
		      dos.flush();
		    } 
		    catch (IOException ex) 
		    {
		    }
		    return baos.toByteArray();
	}
	 
	 /**
	  * Leaves m_Score at 0 when the store has no record or a RecordStoreException is thrown, and
	  * returns 1 in every case.
	  */
	 public int loadData() //load Data from options
	 {
		    try 
		    {
		      RecordStore options = RecordStore.openRecordStore("data", true);
		      // check if there is any data
		      if (options.getNumRecords() != 0)
		        loadOptions(options.getRecord(1));
		      options.closeRecordStore();
		    } 
		    catch (RecordStoreException ex) 
		    {
		    }
		    return 1;
		  }
	 
	 public void loadOptions(byte[] data) 
	 {
		    ByteArrayInputStream bais = new ByteArrayInputStream(data);
		    DataInputStream dis = new DataInputStream(bais);
		    try 
		    {
		    	m_Score = dis.readInt();
		    	dis.close();
		    } 
		    catch (IOException ex) 
		    {
		    }
  }
	 
	
	 
	 
	 
	 
	 
}
