import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

class Rectgl extends Canvas {
  int width,height;
  Dimension myDimension = new Dimension();
  Image tempImage;
  String tempString = "";

  public Rectgl() {

  super();
  myDimension.width=75;
  myDimension.height=125;
  this.width=75;
  this.height=125;

  }
  
  /**
   * Only the layout size comes from the arguments; the image is still drawn at 75 by 125.
   */
  public Rectgl(int width,int height) {
    
    super();
    this.myDimension.width=width;
    this.myDimension.height=height;
    this.width=75;
    this.height=125;
    
  }
  
  public Rectgl(Image anImage) {
    
    super();
    this.myDimension.width=75;
    this.myDimension.height=125;
    this.width=75;
    this.height=125;
    this.tempImage = anImage;

  }

 /**
  * All three size queries return the same mutable Dimension, so a caller that changes it also
  * changes the size this canvas reports.
  */
 public Dimension getMaximumSize() {
    return myDimension;
  }
  public Dimension getMinimumSize() {
    return myDimension;
  }
  public Dimension getPreferredSize() {
    return myDimension;
  }
  public void paint(Graphics g) {
    // Passing this canvas as the observer makes it repaint as an image that is still loading
    // arrives.
    g.drawImage (this.tempImage,
        0,
        0,
        this.width,
        this.height,
        this);
    // The baseline 15 pixels above the bottom puts the label below the 125-pixel image area of a
    // 155-pixel canvas, and over the image's foot on a 125-pixel one.
    g.drawString(this.tempString,0,this.myDimension.height-15);
  }
 public void setImage(Image anImage)
    {
      this.tempImage = anImage;
      repaint();
    }

  // Label codes: 1 and 2 name a player, 3 marks the local player, anything else clears the label
  public void setImage(Image anImage,int anInt)
    {
      if (anInt==0)
	this.tempString="";
      else if (anInt==1)
	this.tempString="Player 1";
      else if (anInt==2)
	this.tempString="Player 2";
      else if (anInt==3)
	this.tempString="YOU";
      else
	this.tempString="";
	
      this.tempImage = anImage;
      repaint();

    }   
  
   /**
    * The string is drawn as given, and drawString rejects null with a NullPointerException.
    */
   public void setImage(Image anImage,String aString)
    {
      this.tempString =aString;
      this.tempImage = anImage;
      repaint();

    }      
   
   public void setString(int someInt)
   {
     if (someInt==0)
     {
       this.tempString = "";
       repaint();
     }

     if (someInt==1)
     {
       this.tempString = "Player 1";
       repaint();
     }
     else if (someInt==2)
     {
       this.tempString = "Player 2";
       repaint();
     }
     else if (someInt==3)
     {
       this.tempString = "YOU";
       repaint();
     }
     else
     {
       this.tempString = "";
       repaint();
     }

   }
  }
