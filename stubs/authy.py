# Authy API stand-in: every user is user 1, whose app shows 1234567.
from http.server import BaseHTTPRequestHandler, HTTPServer


class Authy(BaseHTTPRequestHandler):
    def reply(self, body):
        self.send_response(200)
        self.end_headers()
        self.wfile.write(b"<hash>%s</hash>" % body)

    def do_POST(self):
        self.rfile.read(int(self.headers["Content-Length"]))
        self.reply(b"<user><id>1</id></user>")

    def do_GET(self):
        self.reply(b"<message>Token is valid.</message>" if "/1234567/1?" in self.path else b"<message/>")


HTTPServer(("localhost", 8089), Authy).serve_forever()
