/*
 * Streams a stored file to the browser as a download. A GET proceeds only when a cookie named user
 * is present. It then loads the file whose id comes from the id parameter through the dispatcher
 * EJB and writes that file's content type and bytes to the response.
 */
package com.rennevia.activ8.server.servlet;

import com.rennevia.activ8.client.action.FileGetAction;
import com.rennevia.activ8.client.exception.NotFoundEntityException;
import com.rennevia.activ8.client.exception.ServerException;
import com.rennevia.activ8.client.response.FileResponse;
import com.rennevia.activ8.server.remote.DispatcherRemote;

import java.io.IOException;
import java.io.OutputStream;

import javax.ejb.EJB;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class DownloadServlet extends HttpServlet {

	private static final long serialVersionUID = -3385432244819077022L;

	/**
	 * Injected by the container under this mapped name, the same lookup the other servlets use.
	 */
	@EJB(mappedName = "DispatcherSession/remote") private DispatcherRemote	dispatcher;

	public void doGet(HttpServletRequest request, HttpServletResponse response) {
		String sessionid = null;
		Cookie[] cookies = request.getCookies();
        if (cookies != null) {
            for (int i = 0; i < cookies.length; i++) {
                if (cookies[i].getName().equals("user")) { //$NON-NLS-1$
                	sessionid = cookies[i].getValue();
                    break;
                }
            }
        }
        if(sessionid != null) {
			// A missing or non-numeric id makes Long.valueOf throw NumberFormatException, which
			// the catches below do not cover.
			long id = Long.valueOf(request.getParameter("id"));
			try {
				FileResponse result = dispatcher.dispatch(new FileGetAction(id));
	            // Set the response headers
	            response.setContentType(result.getFile().getContentType());
	            // attachment asks the browser to save the file rather than display it.
	            response.addHeader("Content-Disposition", "attachment; filename=view" );
	             
	            // Write the file bytes.
	            OutputStream cout = response.getOutputStream();
	 
	            cout.write(result.getBytes());
	 
	            cout.close();
			} catch (ServerException e) {
				System.out.println("Server exception " + e.getMessage()); //$NON-NLS-1$
				// A missing entity maps to 404 and any other ServerException to 500. An
				// IOException is only logged.
				response.setStatus(e instanceof NotFoundEntityException ? HttpServletResponse.SC_NOT_FOUND
						: HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			} catch (IOException e) {
				System.out.println("IO exception " + e.getMessage()); //$NON-NLS-1$
			}
        }
	}

	
}
