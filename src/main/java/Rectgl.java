/*
 * Displays an image scaled into a 75 by 125 pixel area at the canvas's top-left, with a text label
 * drawn 15 pixels above the bottom edge. Layout size comes from one shared Dimension. The setters
 * replace the image, the label or both, then call repaint so paint shows the change.
 */
import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

class Rectgl extends Canvas {
  int width,height;
  /**
   * Returned by all three size queries, so layout managers see one fixed size; only the
   * two-argument constructor sets it from its arguments.
   */
  Dimension myDimension = new Dimension();
  Image myImage;
  String myLabel = "";

  public Rectgl() {

  super();
  myDimension.width=75;
  myDimension.height=125;
  this.width=75;
  this.height=125;

  }
  
  public Rectgl(int width,int height) {
    
    super();
    this.myDimension.width=width;
    this.myDimension.height=height;
    // The drawn image keeps its 75 by 125 size whatever canvas size was requested.
    this.width=75;
    this.height=125;
    
  }
  
  public Rectgl(Image anImage) {
    
    super();
    this.myDimension.width=75;
    this.myDimension.height=125;
    this.width=75;
    this.height=125;
    this.myImage = anImage;

  }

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
    // Passing the canvas as image observer lets AWT repaint it as the image loads.
    g.drawImage (this.myImage,
        0,
        0,
        this.width,
        this.height,
        this);
    // The baseline 15 pixels above the bottom puts the label below the 125-pixel image area of a
    // 155-pixel canvas, and over the image's foot on a 125-pixel one.
    g.drawString(this.myLabel,0,this.myDimension.height-15);
  }
 public void setImage(Image anImage)
    {
      this.myImage = anImage;
      repaint();
    }

  // Label codes: 1 and 2 name a player, 3 marks the local player, anything else clears the label
  public void setImage(Image anImage,int labelCode)
    {
      if (labelCode==0)
	this.myLabel="";
      else if (labelCode==1)
	this.myLabel="Player 1";
      else if (labelCode==2)
	this.myLabel="Player 2";
      else if (labelCode==3)
	this.myLabel="YOU";
      else
	this.myLabel="";
	
      this.myImage = anImage;
      repaint();

    }   
  
   public void setImage(Image anImage,String aString)
    {
      this.myLabel =aString;
      this.myImage = anImage;
      repaint();

    }      
   
   public void setString(int labelCode)
   {
     // A code of 0 also reaches the final else, which sets the same empty label.
     if (labelCode==0)
     {
       this.myLabel = "";
       repaint();
     }

     if (labelCode==1)
     {
       this.myLabel = "Player 1";
       repaint();
     }
     else if (labelCode==2)
     {
       this.myLabel = "Player 2";
       repaint();
     }
     else if (labelCode==3)
     {
       this.myLabel = "YOU";
       repaint();
     }
     else
     {
       this.myLabel = "";
       repaint();
     }

   }
  }
